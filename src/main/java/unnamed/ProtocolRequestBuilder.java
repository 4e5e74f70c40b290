/*
 * Handlers are registered per receiver object: each annotated one-argument method becomes a Target
 * keyed by type and masked subType. dispatch then calls every matching Target for a packet on the
 * caller's thread. create builds the outgoing packets that carry a ProtoBody.
 */
package unnamed;

import android.util.Log;

import com.squareup.wire.ProtoEnum;
import com.squareup.wire.Wire;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import protocol.PType;
import protocol.ProtoBody;

/**
 * Builds bodies and packets, and keeps the table of {@link ProtocolHandler} methods that every
 * packet, from the server or posted locally, is handed to.
 */
public class ProtocolRequestBuilder {

    public static final Wire parser = new Wire();

    /**
     * Copy-on-write, so dispatch iterates a snapshot while register and unregister change the
     * list. A handler added during a dispatch is not called for that packet.
     */
    private static final List<Target> targets = new CopyOnWriteArrayList<Target>();

    private static final class Target {
        final Object receiver;
        final Method method;
        final int type;
        final int subType;

        Target(Object receiver, Method method, ProtocolHandler a) {
            this.receiver = receiver;
            this.method = method;
            this.type = a.type();
            // Masked to 0..255, so an annotation subType of -56 and one of 200 give the same key;
            // type is not masked.
            this.subType = a.subType() & 0xff;
        }
    }

    public static ProtoBody.Builder builder() {
        return new ProtoBody.Builder();
    }

    public static Response create(PType type, ProtoEnum cmd, ProtoBody body) {
        Response packet = new Response();
        packet.header = new Response.PacketHeader();
        // Both values are cut to one byte, so a value of 300 is stored as 44.
        packet.header.type = (byte) type.getValue();
        packet.header.subType = (byte) cmd.getValue();
        packet.body = body;
        return packet;
    }

    public static void register(Object receiver) {
        // A receiver that already has any entry is skipped, so registering it twice does not call
        // its handlers twice.
        for (Target t : targets) {
            if (t.receiver == receiver) {
                return;
            }
        }
        // Walks up the superclasses to, but not including, Object, so inherited handlers count
        // too. Only one-parameter methods are kept, and setAccessible lets private ones be
        // invoked.
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                ProtocolHandler a = m.getAnnotation(ProtocolHandler.class);
                if (a != null && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    targets.add(new Target(receiver, m, a));
                }
            }
        }
    }

    public static void unregister(Object receiver) {
        for (Target t : targets) {
            if (t.receiver == receiver) {
                // Removing inside the loop is allowed here, because the loop runs over the list's
                // snapshot.
                targets.remove(t);
            }
        }
    }

    /** Hands the packet to every handler of its (type, subType), on the calling thread. */
    public static void dispatch(Response packet) {
        if (packet == null || packet.header == null) {
            return;
        }
        int type = packet.header.getType();
        int subType = packet.header.getSubType();
        for (Target t : targets) {
            if (t.type == type && t.subType == subType) {
                try {
                    // Handlers run in registration order. A failing one is logged with the
                    // invocation wrapper's cause unwrapped, and the rest still run.
                    t.method.invoke(t.receiver, packet);
                } catch (Exception e) {
                    Log.e("ProtocolRequestBuilder", "handler of " + packet.header + " failed", e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }

    public static boolean isProtocolEnabled() {
        return true;
    }

    public static boolean isPreloadEnabled() {
        return true;
    }
}
