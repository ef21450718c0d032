// Stand-in for ZXing's (package-private) Data Matrix EncoderContext: the message, the position, the codewords written so far, the mode to switch to, and the symbol size that ZXing's SymbolInfo picks for them.
package barcode;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class EncoderContext {
    public final String message;
    public int pos;
    public int newEncoding = -1;
    public final StringBuilder codewords = new StringBuilder();
    public Symbol symbol;

    public EncoderContext(String message) {
        this.message = message;
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    // Picks the smallest symbol holding count data codewords, keeping the current one while it is big enough.
    public void updateSymbol(int count) {
        if (symbol == null || count > symbol.capacity) {
            symbol = new Symbol(SymbolInfo.lookup(count, SymbolShapeHint.FORCE_NONE, null, null, true).getDataCapacity());
        }
    }

    public static final class Symbol {
        public final int capacity;

        Symbol(int capacity) {
            this.capacity = capacity;
        }
    }
}
