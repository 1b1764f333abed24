package unnamed;

public interface ExtendedSource extends kotlin.Function {}
