/*
 * Serves one accepted connection for a NanoHTTPD server. It creates a temp-file manager through
 * the server and builds a session over the socket's streams and client address. It then calls the
 * session's a method repeatedly until the socket is closed. However the loop ends, the streams and
 * socket go to NanoHTTPD.a and NanoHTTPD.c, and the socket then goes to server.b.
 */
package unnamed;

import com.duowan.more.module.NanoHTTPD;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

class SocketHandler implements Runnable {

        final Socket socket;
        final InputStream input;
        final ConnectionAcceptor acceptor;

        SocketHandler(ConnectionAcceptor acceptor, Socket finalAccept, InputStream inputStream) {
            this.acceptor = acceptor;
            this.socket = finalAccept;
            this.input = inputStream;
        }

        public void run() {
            OutputStream outputStream = null;
            try {
                outputStream = socket.getOutputStream();
                final NanoHTTPD.l tempFileManager = NanoHTTPD.b(acceptor.server).create();
                final NanoHTTPD.h session = acceptor.server.new h(tempFileManager, input, outputStream, socket.getInetAddress());
                while(!socket.isClosed()) {
                    ((NanoHTTPD.h) session).a();
                }
            } catch (Exception e) {
                // A SocketException carrying the shutdown message ends
                // the "keep alive" loop above quietly; any other
                // exception gets its stacktrace printed
                if (e instanceof SocketException && "NanoHttpd Shutdown".equals(e.getMessage())) {
                    return;
                }
                e.printStackTrace();
            } finally {
                // This also runs after the quiet shutdown return, and outputStream is still null
                // here if getOutputStream failed.
                NanoHTTPD.a(outputStream);
                NanoHTTPD.a(input);
                NanoHTTPD.c(socket);
                acceptor.server.b(socket);
            }
        }
}
