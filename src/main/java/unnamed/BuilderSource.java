/*
 * Supplies a ConfigBuilder2 by name and builds it. defaultInstance returns the shared
 * DefaultBuilderFactory.
 */
package unnamed;

public interface BuilderSource {
    ConfigBuilder2 builderFor(String name);

    default ConfigResult build2(String name) {
        return builderFor(name).build();
    }

    static BuilderSource defaultInstance() {
        return DefaultBuilderFactory.INSTANCE;
    }
}
