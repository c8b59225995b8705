/*
 * Creates models by class through ModelInstantiator. The entry points that take extras or a type
 * reference both end in createModel and ignore the extras unless a subclass overrides
 * createModelWithExtras.
 */
package unnamed;

public class ModelFactory implements ModelFactoryContract {
    public static ModelFactory instance;

    @Override
    public Model createModel(Class clazz) {
        return ModelInstantiator.create(clazz);
    }

    @Override
    public Model createModelWithExtras(Class clazz, ModelExtras extras) {
        return this.createModel(clazz);
    }

    @Override
    public final Model createModelFor(TypeReference modelClass, ModelExtras extras) {
        return this.createModelWithExtras(modelClass.jClass, extras);
    }
}
