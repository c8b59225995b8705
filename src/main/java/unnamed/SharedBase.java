/*
 * Empty abstract Fragment base type that adds no members of its own.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public abstract class SharedBase extends Fragment {
}
