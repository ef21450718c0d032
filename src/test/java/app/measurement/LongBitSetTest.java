package app.measurement;

import static org.junit.Assert.*;
import org.junit.Test;

public class LongBitSetTest {
    @Test
    public void bitsMoveAcrossChainedWords() {
        LongBitSet set = new LongBitSet();
        set.setBit(0);
        set.setBit(63);
        set.setBit(70);
        set.clearBit(0);
        assertEquals("1000000xx" + "1" + "0".repeat(63), set.toString());
        // inserting at 1 pushes bit 63 into the next word's bit 0
        set.insertBit(1, true);
        assertTrue(set.getBit(1));
        assertTrue(set.getBit(64));
        assertTrue(set.getBit(71));
        assertEquals(2, set.countBitsBefore(65));
        assertEquals(3, set.countBitsBefore(128));
        // removing bit 1 pulls bit 64 back to 63
        assertTrue(set.removeBit(1));
        assertTrue(set.getBit(63));
        assertTrue(set.getBit(70));
        assertFalse(set.getBit(64));
        set.clearAll();
        assertEquals(0, set.countBitsBefore(200));
    }
}
