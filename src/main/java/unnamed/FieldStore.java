package unnamed;

import com.onesignal.common.modeling.Model;

/** The receiver FieldSetterAction runs on: put(model, value) is the one member it calls. */
public interface FieldStore {
    void put(Model target, String value);
}
