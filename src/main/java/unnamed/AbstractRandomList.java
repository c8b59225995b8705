/*
 * Abstract list base that passes false to AbstractRandomBase and marks every subclass as
 * RandomAccess.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractRandomBase implements RandomAccess {
    protected AbstractRandomList() {
        super(false);
    }
}
