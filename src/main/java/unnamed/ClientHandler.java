/*
 * Message handler on a given looper that serves two kinds of owner, chosen by the byte passed at
 * construction. With kind 0 the owner is a ClientState: message 2 calls connect, and message 1
 * dispatches under the state's lock if the state is ready. With any other kind the owner is a
 * ClientManager: message 1 runs a task under the manager's lock, and message 2 rethrows a
 * RuntimeException carried in the message. In both modes, unknown ids are only logged as warnings.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class ClientHandler extends MainThreadHandler
{
    /**
     * Selects how owner is cast and which message table applies: 0 means ClientState, and any
     * other value means ClientManager.
     */
    public final byte kind;
    public final Object owner;

    public ClientHandler(Object obj, Looper looper, byte b)
    {
        super(looper, (byte)0);
        kind = b;
        owner = obj;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (kind)
        {
        default:
            int k = message.what;
            switch (k)
            {
            case 2:
                // Rethrows on the handler's thread. message.obj must hold a RuntimeException, or
                // the cast fails.
                throw (RuntimeException)message.obj;

            default:
                // Presizes the builder to the digit count of the id plus 20, the length of the
                // fixed prefix.
                int i1 = String.valueOf(k).length();
                Log.w("GACStateManager", (new StringBuilder(i1 + 20)).append("Unknown message id: ").append(k).toString());
                break;

            case 1:
                TaskBase taskbase = (TaskBase)message.obj;
                ClientManager clientmanager = (ClientManager)owner;
                clientmanager.lock.lock();
                try
                {
                    // Runs the task only while the manager is still in the state the task was made
                    // for, so a task queued before a state change is dropped.
                    if (clientmanager.currentState == taskbase.owner)
                    {
                        taskbase.execute();
                    }
                }
                finally
                {
                    // Unlocking in finally releases the lock even when execute throws.
                    clientmanager.lock.unlock();
                }
                break;
            }
            return;

        case 0:
            ClientState clientstate = (ClientState)owner;
            int l = message.what;
            switch (l)
            {
            case 2:
                clientstate.connect();
                break;

            default:
                int j1 = String.valueOf(l).length();
                Log.w("GoogleApiClientImpl", (new StringBuilder(j1 + 20)).append("Unknown message id: ").append(l).toString());
                break;

            case 1:
                ReentrantLock reentrantlock = clientstate.lock;
                reentrantlock.lock();
                try
                {
                    // The ready check and the dispatch happen inside the same lock hold.
                    if (clientstate.isReady())
                    {
                        clientstate.dispatch();
                    }
                }
                finally
                {
                    reentrantlock.unlock();
                }
                break;
            }
            return;
        }
    }
}
