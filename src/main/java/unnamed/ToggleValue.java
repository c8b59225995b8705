package unnamed;

/**
 * The stored state of one hub tool in the home menu config ("home_menu_config", JSON): whether it shows, and its
 * place in the order.
 */
public final class ToggleValue {
    public final String id;
    public final boolean enabled;
    public final int order;

    public ToggleValue(String id, boolean enabled, int order) {
        this.id = id;
        this.enabled = enabled;
        this.order = order;
    }

    public static ToggleValue withEnabled(ToggleValue value, boolean enabled) {
        return new ToggleValue(value.id, enabled, value.order);
    }

    public String getIdentifier() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleValue)) {
            return false;
        }
        ToggleValue value = (ToggleValue) other;
        return id.equals(value.id) && enabled == value.enabled && order == value.order;
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + Boolean.hashCode(enabled)) * 31 + order;
    }
}
