/*
 * Four file actions; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum FileAction {

	CREATE_FOLDER,
	PASTE,
	cancel_PASTE,
	REFRESH;

	private  FileAction() {
	}
}
