package unnamed;

public interface Provider2 {

    boolean isReady();

    Database lookup(String dbName);

}
