package unnamed;

public final class CatalogView extends ViewTagBufferIterator {

    
}
