package unnamed;

public abstract class ConnectionStates {
    public static final StateHolder startingState = GeneralUtils.createState(new ConnectionStatus("starting", null, false));
    /**
     * The same object as startingState; it must be declared after startingState to be non-null.
     */
    public static final StateHolder defaultState = ConnectionStates.startingState;
}
