/*
 * Packs two ints into one, with the first in the high 16 bits: pack(3, 5) is 196613, which unpacks
 * back to 3 and 5 only while sessionId fits in 16 bits.
 */
package unnamed;

public class IdPacker {

    public static EventBus.Bus defaultListener = new EventBus.Bus();

    public static int unpackHigh(int id) { return id>>16; }
    public static int unpackLow(int id)  { return id&0xFFFF; }

    public static int pack(int msgId, int sessionId) {
        return (msgId<<16)+sessionId;
    }

}
