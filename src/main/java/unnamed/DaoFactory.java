/*
 * Builds objects on demand from one shared WorkDatabase_Impl. The byte index, fixed at
 * construction, chooses which class invoke constructs, and each call returns a new instance rather
 * than a cached one.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements i53 {
    public final byte index;
    public final WorkDatabase_Impl database;

    public DaoFactory(WorkDatabase_Impl database, byte index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        WorkDatabase_Impl database = this.database;
        switch (index) {
            case 0:
                return new bx8(database);
            case 1:
                return new vv1(database);
            case 2:
                return new dx8(database);
            case 3:
                return new iv7(database);
            case 4:
                return new pw8(database);
            case 5:
                return new qw8(database);
            // Any other index, including negative bytes, builds h16.
            default:
                return new h16(database);
        }
    }
}
