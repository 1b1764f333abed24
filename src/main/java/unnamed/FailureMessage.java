package unnamed;

/**
 * A failure shown to the user as a title and a message string resource: over the catalog, its
 * dialog (BoxContent.InfoDialog).
 */
public interface FailureMessage extends CatalogDialogState {
}
