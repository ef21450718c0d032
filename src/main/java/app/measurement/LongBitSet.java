/*
 * Chain of 64-bit words that forms a growable list of bits. Indexes 0-63 live in this word's bits;
 * higher indexes pass to next with 64 subtracted. Besides set, clear and test, it can insert or
 * remove a bit, shifting every later bit up or down across word boundaries, and count the set bits
 * below an index. Reading, inserting or removing past the end creates new words through
 * ensureNext.
 */
package app.measurement;

import app.support.Checks;
import validation.Preconditions;

public final class LongBitSet {

    /**
     * Kind 1 marks a bit word; toString prints the chain only for that kind.
     */
    public final int kind;

    public LongBitSet(Checks checks) {
        kind = 0;
        Preconditions.checkNotNull(checks);
        next = checks;
    }

    public LongBitSet() {
        kind = 1;
        bits = 0L;
    }
    /**
     * The following word of the chain, or null at the end.
     */
    public Object next;
    public long bits;

    public void clearBit(int bitIndex) {
        if (bitIndex >= 64) {
            LongBitSet longBitSet = (LongBitSet) next;
            if (longBitSet != null) {
                longBitSet.clearBit(bitIndex - 64);
            }
        } else {
            bits &= ~(1L << bitIndex);
        }
    }

    /**
     * Counts the set bits strictly below bitIndex. For example, bits 1011 with index 2 are masked
     * to 11, giving 2. From index 64 on, this whole word's count is added to the count from the
     * rest of the chain.
     */
    public int countBitsBefore(int bitIndex) {
        LongBitSet nextWord = (LongBitSet) next;
        if (nextWord == null) {
            if (bitIndex >= 64) {
                return Long.bitCount(bits);
            } else {
                return Long.bitCount(bits & ((1L << bitIndex) - 1));
            }
        } else if (bitIndex < 64) {
            return Long.bitCount(bits & ((1L << bitIndex) - 1));
        } else {
            return Long.bitCount(bits) + nextWord.countBitsBefore(bitIndex - 64);
        }
    }

    public void ensureNext() {
        if (next == null) {
            next = new LongBitSet();
        }
    }

    /**
     * Reading past the end allocates a word, so getBit can grow the chain; a new word reads false.
     */
    public boolean getBit(int bitIndex) {
        if (bitIndex >= 64) {
            ensureNext();
            return ((LongBitSet) next).getBit(bitIndex - 64);
        } else {
            return (bits & (1L << bitIndex)) != 0;
        }
    }

    public void insertBit(int bitIndex, boolean value) {
        if (bitIndex >= 64) {
            ensureNext();
            ((LongBitSet) next).insertBit(bitIndex - 64, value);
        } else {
            // For example, inserting true at 1 into bits 1011: mask is 1, the high part 1010
            // shifts to 10100, and the low 1 is kept, giving 10101; setting bit 1 then gives
            // 10111.
            long lastBit = bits & (1L << 63);
            long mask = (1L << bitIndex) - 1;
            bits = ((bits & ~mask) << 1) | (bits & mask);
            if (value) {
                setBit(bitIndex);
            } else {
                clearBit(bitIndex);
            }
            // the bit shifted out of the top moves into the next word
            if (lastBit != 0 || next != null) {
                // The shifted-out bit is passed on even when it is 0, so every later word also
                // shifts up by one.
                ensureNext();
                ((LongBitSet) next).insertBit(0, lastBit != 0);
            }
        }
    }

    public boolean removeBit(int bitIndex) {
        if (bitIndex >= 64) {
            ensureNext();
            return ((LongBitSet) next).removeBit(bitIndex - 64);
        } else {
            // For example, removing index 1 from 10110 returns the 1 found there and clears it to
            // 10100. The low part 0 is kept and 10100 shifts to 1010, which is the result.
            long mask = 1L << bitIndex;
            boolean value = (bits & mask) != 0;
            bits &= ~mask;
            mask = mask - 1;
            long low = bits & mask;
            // The unsigned shift leaves bit 63 zero, so it can take the next word's lowest bit.
            bits = (bits & ~mask) >>> 1;
            bits |= low;
            // the lowest bit of the next word fills the freed top bit
            if (next != null) {
                if (((LongBitSet) next).getBit(0)) {
                    setBit(63);
                }
                ((LongBitSet) next).removeBit(0);
            }
            return value;
        }
    }

    /**
     * Zeros every word but keeps the chain's length.
     */
    public void clearAll() {
        bits = 0;
        if (next != null) {
            ((LongBitSet) next).clearAll();
        }
    }

    public void setBit(int bitIndex) {
        if (bitIndex >= 64) {
            ensureNext();
            ((LongBitSet) next).setBit(bitIndex - 64);
        } else {
            bits |= 1L << bitIndex;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // The next word is printed first, so higher words come before lower ones,
                // separated by xx; toBinaryString drops each word's leading zeros.
                return next == null ? Long.toBinaryString(bits) : next.toString() + "xx" + Long.toBinaryString(bits);
            default:
                return super.toString();
        }
    }

}
