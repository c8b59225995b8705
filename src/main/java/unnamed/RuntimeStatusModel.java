package unnamed;

/**
 * What the OS runtime screen shows (TorlelioOSRuntimeFragment): StatusBuilder builds it, RuntimeStatusBinder puts it on
 * the views. StatusBuilder called it RuntimeOverview and names its 19 values by meaning; the binder names the fields by
 * the views they fill. Written from the two; the field order is StatusBuilder's argument order, so:
 * title = headline, subtitle = description, updatedAt; the four cards cpu/ram/storage/battery = startup, mode,
 * pressure, health; detailTitle/detailText = workload and schedule texts; lines one/two + lineOneColor = the AI
 * advisor's status, detail and tone; three/four + lineThreeColor = the warning's title, text and tone; five/six +
 * lineFiveColor = the helpers' summary, detail and tone; seven = the recent activity.
 */
public final class RuntimeStatusModel {
    public final String title;
    public final String subtitle;
    public final String updatedAt;
    public final StatusCard cpuStatus;
    public final StatusCard ramStatus;
    public final StatusCard storageStatus;
    public final StatusCard batteryStatus;
    public final String detailTitle;
    public final String detailText;
    public final String lineOne;
    public final String lineTwo;
    public final Tone lineOneColor;
    public final String lineThree;
    public final String lineFour;
    public final Tone lineThreeColor;
    public final String lineFive;
    public final String lineSix;
    public final Tone lineFiveColor;
    public final String lineSeven;

    public RuntimeStatusModel(String title, String subtitle, String updatedAt, StatusCard cpuStatus,
            StatusCard ramStatus, StatusCard storageStatus, StatusCard batteryStatus, String detailTitle,
            String detailText, String lineOne, String lineTwo, Tone lineOneColor, String lineThree, String lineFour,
            Tone lineThreeColor, String lineFive, String lineSix, Tone lineFiveColor, String lineSeven) {
        this.title = title;
        this.subtitle = subtitle;
        this.updatedAt = updatedAt;
        this.cpuStatus = cpuStatus;
        this.ramStatus = ramStatus;
        this.storageStatus = storageStatus;
        this.batteryStatus = batteryStatus;
        this.detailTitle = detailTitle;
        this.detailText = detailText;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineOneColor = lineOneColor;
        this.lineThree = lineThree;
        this.lineFour = lineFour;
        this.lineThreeColor = lineThreeColor;
        this.lineFive = lineFive;
        this.lineSix = lineSix;
        this.lineFiveColor = lineFiveColor;
        this.lineSeven = lineSeven;
    }
}
