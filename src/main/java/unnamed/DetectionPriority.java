package unnamed;

/**
 * Where a media URL was seen (MediaUrlFilter.addEntry). When a URL is seen again, the higher of
 * the stored and the new one is kept. The code names RESOURCE (a request the page made) and
 * METADATA (the page's own media metadata); their order is chosen: the page's declared media
 * ranks above a request seen in passing.
 */
public enum DetectionPriority {
    RESOURCE,
    METADATA
}
