package unnamed;

import protocol.ProtoBody;

/**
 * One packet of the connection, in both directions: the header (type, subType, flags, seq) and
 * the ProtoBody. A request is built as a packet too.
 */
public class Response {

    public PacketHeader header;
    public ProtoBody body;

    public PacketHeader getHeader() {
        return header;
    }

    public ProtoBody getBody() {
        return body;
    }

    public static class PacketHeader {
        public byte type;
        public byte subType;
        public byte flags;
        /** The request's number, echoed by its reply; for a push, the push serial. */
        public int seq;

        public int getType() {
            return type & 0xff;
        }

        public int getSubType() {
            return subType & 0xff;
        }

        public int getSerial() {
            return seq;
        }

        @Override
        public String toString() {
            return "type=" + getType() + " subType=" + getSubType() + " flags=" + flags + " seq=" + seq;
        }
    }
}
