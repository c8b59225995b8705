/*
 * Copies bytes from one stream to another as the upstream half of a proxy relay, written as a
 * coroutine body. create builds a new copier bound to the same streams and sockets. invoke runs it
 * straight through invokeSuspend, which never suspends. The copy marks the input socket active
 * after each write. When it finishes it flushes, half-closes the output socket and completes
 * upstreamState with UPSTREAM.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class UpstreamCopier extends SuspendTask implements Function2 {
   public Object payload;
   public final WebViewProxyServer relay;
   public final InputStream input;
   public final OutputStream output;
   public final DeferredCompletable upstreamState;
   public final Socket inputSocket;
   public final Socket outputSocket;

   public UpstreamCopier(WebViewProxyServer relay, InputStream input, OutputStream output, DeferredCompletable upstreamState, Socket inputSocket, Socket outputSocket, Continuation completion) {
      super(2, completion);
      this.relay = relay;
      this.input = input;
      this.output = output;
      this.upstreamState = upstreamState;
      this.inputSocket = inputSocket;
      this.outputSocket = outputSocket;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Socket inputSocket = this.inputSocket;
      Socket outputSocket = this.outputSocket;
      UpstreamCopier copier = new UpstreamCopier(this.relay, this.input, this.output, this.upstreamState, inputSocket, outputSocket, completion);
      copier.payload = value;
      return copier;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UpstreamCopier copier = (UpstreamCopier)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend is called directly and its result dropped; invoke always returns Unit.
      copier.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Direction direction = Direction.UPSTREAM;
      Job state = this.upstreamState;
      Socket outputSocket = this.outputSocket;
      WebViewProxyServer relay = this.relay;
      OutputStream output = this.output;
      // A failed resume result is rethrown here, before any copying starts.
      ResultUtils.throwOnFailure(result);
      InputStream input;
      Socket inputSocket;
      byte[] buffer;
      // If setup throws, the output is still flushed and half-closed and the state completed
      // before the error is rethrown.
      try {
         input = this.input;
         inputSocket = this.inputSocket;
         // Each read copies at most 64 KiB.
         buffer = new byte[65536];
      } catch (Throwable e) {
         try {
            output.flush();
         } catch (Throwable ignored) {
         }
         try {
            outputSocket.shutdownOutput();
         } catch (Throwable ignored) {
         }
         state.complete(direction);
         throw e;
      }

      // Copy until end of stream or the first I/O failure
      try {
         while (true) {
            int read = input.read(buffer);
            // A read of -1, end of stream, or of 0 ends the copy.
            if (read <= 0) {
               break;
            }
            output.write(buffer, 0, read);
            // The input socket is marked active on the relay only after its bytes are written.
            relay.markActive(inputSocket);
            // Flushes only when no more input is ready, so bursts are written together and a lone
            // message is not left in the buffer.
            if (input.available() == 0) {
               output.flush();
            }
         }
      } catch (Throwable ignored) {
      }
      try {
         output.flush();
      } catch (Throwable ignored) {
      }
      try {
         output.flush();
      } catch (Throwable ignored) {
      }
      // shutdownOutput half-closes the destination, so its peer sees end of stream while the
      // reverse direction can keep flowing. Each step swallows its own error, so completion is
      // always reached.
      try {
         outputSocket.shutdownOutput();
      } catch (Throwable ignored) {
      }
      // The normal path and the setup-failure path both complete the shared state with UPSTREAM.
      state.complete(direction);
      return Unit.INSTANCE;
   }
}
