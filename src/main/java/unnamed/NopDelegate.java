/*
 * Base for delegates that carry a name, code and description but are not meant to be driven. Every
 * connection hook null-checks its argument and then throws IllegalStateException, so a subclass
 * that is actually called must override each hook it uses.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import androidx.room.RoomOpenHelper;

public abstract class NopDelegate {
    public final String name;
    public final int code;
    public final String description;

    public NopDelegate(String str, int i, String str2) {
        this.code = i;
        this.name = str;
        this.description = str2;
    }

    public void onAttach(SQLiteConnection lifecycleOwner) {
        // getClass raises a NullPointerException on a null connection before the
        // IllegalStateException is reached.
        lifecycleOwner.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onBegin(SQLiteConnection lifecycleOwner) {
        lifecycleOwner.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Like the other hooks, this one always throws and never returns a validation result.
     */
    public RoomOpenHelper.ValidationResult onCreateResult(SQLiteConnection lifecycleOwner) {
        lifecycleOwner.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDetach(SQLiteConnection lifecycleOwner) {
        lifecycleOwner.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onEnd(SQLiteConnection lifecycleOwner) {
        lifecycleOwner.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onFinish(SQLiteConnection lifecycleOwner) {
        lifecycleOwner.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onReset(SQLiteConnection lifecycleOwner) {
        lifecycleOwner.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
