// Stand-in for Glide's GifDrawable: its state's frame loader's decoder holds the GIF's source bytes.
package gif;

import java.nio.ByteBuffer;

public final class GifResource {
    public final State state;

    public GifResource(ByteBuffer data) {
        this.state = new State(new Loader(new Decoder(data)));
    }

    public static final class State {
        public final Loader loader;

        State(Loader loader) {
            this.loader = loader;
        }
    }

    public static final class Loader {
        public final Decoder decoder;

        Loader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class Decoder {
        public final ByteBuffer buffer;

        Decoder(ByteBuffer buffer) {
            this.buffer = buffer;
        }
    }
}
