/*
 * Adapter that reports its EcdsaKeyPair as the owner and passes on that model's action. The
 * session is stored but not read here.
 */
package unnamed;

public final class ModelAdapter extends ConfigurableAdapter {

    public final EcdsaKeyPair model;

    public final TaggedWrapper session;

    @Override
    public final ConfigurableModel getOwner() {
        return model;
    }

    @Override
    public final Action2 getAction() {
        return model.action;
    }

    public ModelAdapter(
            EcdsaKeyPair model,
            TaggedWrapper session) {
        this.model = model;
        this.session = session;
    }
}
