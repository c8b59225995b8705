/*
 * Lists nine resource categories as constants, the last being OTHER.
 */
package unnamed;

public enum ResourceType {
    DOCUMENT,
    SUBDOCUMENT,
    SCRIPT,
    IMAGE,
    STYLESHEET,
    FONT,
    MEDIA,
    XMLHTTPREQUEST,
    OTHER;

    ResourceType() {
    }
}
