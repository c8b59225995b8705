/*
 * Models a track-session-start operation that holds appId and onesignalId as properties, targets
 * the record with that onesignalId, and may run only once that id is assigned.
 */
package unnamed;

import java.util.Map;

public final class TrackSessionStart extends ModelBase {
    public final df3 comparisonType;

    public TrackSessionStart() {
        super("track-session-start");

        this.comparisonType = df3.ALTER;
    }

    public TrackSessionStart(String appId, String onesignalId, String str) {
        this();
        String path = "appId";
        ModelSupport.setProperty(this, path, appId, 12);
        String path0 = "onesignalId";
        ModelSupport.setProperty(this, path0, onesignalId, 12);
        setId(str);
    }

    @Override
    public final void updateFromMap(Map map) {
        // Looks up the current onesignalId as a key and, when present, replaces it with the mapped
        // value, so an id mapping in the map rewrites this operation's target.
        if (map.containsKey(getOnesignalId())) {
            Object obj = map.get(getOnesignalId());
            String path0 = "onesignalId";
            ModelSupport.setProperty(this, path0, (String) obj, 12);
        }
    }

    public final String getAppId() {
        return (String) readProperty("appId", null);
    }

    @Override
    public String getApplyToRecordId() {
        return getOnesignalId();
    }

    @Override
    public boolean getCanStartExecute() {
        StringChecks stringChecks = StringChecks.INSTANCE;
        String onesignalId = getOnesignalId();
        stringChecks.getClass();
        return !StringChecks.isUnassigned(onesignalId);
    }

    @Override
    public String getCreateComparisonKey() {
        return "";
    }

    @Override
    public df3 getGroupComparisonType() {
        return this.comparisonType;
    }

    @Override
    public String getModifyComparisonKey() {
        // With appId a1 and onesignalId u9 the key is a1.User.u9; a null part prints as null.
        return getAppId() + ".User." + getOnesignalId();
    }

    public final String getOnesignalId() {
        return (String) readProperty("onesignalId", null);
    }
}
