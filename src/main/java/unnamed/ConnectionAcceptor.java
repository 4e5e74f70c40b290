/*
 * Accepts connections in a loop for one NanoHTTPD server. Each accepted socket gets a 5000 ms read
 * timeout and is handed, with its input stream, to NanoHTTPD.c(server) as a SocketHandler.
 */
package unnamed;

import com.duowan.more.module.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public class ConnectionAcceptor implements Runnable {

        final NanoHTTPD server;

        public ConnectionAcceptor(NanoHTTPD server) {
            this.server = server;
        }

        @Override
        public void run() {
            // The loop accepts once before the first isClosed check, and a dropped IOException
            // just leads back to that check.
            do {
                try {
                    final Socket finalAccept = NanoHTTPD.a(server).accept();
                    server.a(finalAccept);
                    finalAccept.setSoTimeout(5000);
                    final InputStream inputStream = finalAccept.getInputStream();
                    NanoHTTPD.c(server).a(new SocketHandler(this, finalAccept, inputStream));

                } catch (IOException e) {
                }
            }
            while (!NanoHTTPD.a(server).isClosed());
        }
}
