/*
 * Keeps its own copy of a list of Quirk objects and answers class-based queries by linear scans in
 * list order. hasInstanceOf and filterByType match subclasses and implementations, while findFirst
 * matches only the exact runtime class.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import java.util.ArrayList;

/**
 * List of components with type-based lookup and filtering.
 */
public final class ComponentList {

    public final ArrayList items;

    public ComponentList(ArrayList items) {
        // Copying means later changes to the caller's list do not change this one.
        this.items = new ArrayList(items);
    }

    // Joins the simple class names of all components; the result is not used
    public static void describeNames(ComponentList componentList) {
        ArrayList names = new ArrayList();
        for (Object item : componentList.items) {
            Quirk component = (Quirk) item;
            String name = component.getClass().getSimpleName();
            names.add(name);
        }
        String summary = String.join(" | ", names);
    }

    public final boolean hasInstanceOf(Class filterClass) {
        for (Object item : items) {
            // Every element must be a Quirk; any other element makes these scans throw
            // ClassCastException.
            Quirk component = (Quirk) item;
            if (filterClass.isAssignableFrom(component.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final Quirk findFirst(Class filterClass) {
        for (Object item : items) {
            Quirk component = (Quirk) item;
            // Exact comparison: with filterClass set to the Quirk interface itself, filterByType
            // returns every item but findFirst returns null, since no runtime class equals an
            // interface.
            if (component.getClass() == filterClass) {
                return component;
            }
        }
        return null;
    }

    public final ArrayList filterByType(Class filterClass) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            Quirk component = (Quirk) item;
            if (filterClass.isAssignableFrom(component.getClass())) {
                result.add(component);
            }
        }
        return result;
    }
}
