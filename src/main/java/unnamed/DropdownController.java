package unnamed;

/**
 * State of an exposed dropdown (a text field whose end icon opens a popup list), as its dismiss
 * listener (DismissListener type 0) updates it: whether the popup was dismissed and when (uptime
 * ms), and whether it shows as expanded.
 */
public class DropdownController {
    public boolean dismissed;
    public long dismissedAt;
    public boolean expanded;

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
