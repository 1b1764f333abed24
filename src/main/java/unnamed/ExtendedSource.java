package unnamed;

public interface ExtendedSource extends ps4 {}
