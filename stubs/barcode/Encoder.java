// Stand-in for ZXing's (package-private) Data Matrix Encoder: encodes from the context's position in one encodation mode.
package barcode;

public interface Encoder {
    void encode(EncoderContext context);
}
