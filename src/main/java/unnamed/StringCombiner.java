package unnamed;

public interface StringCombiner {
    String combine(String s1, String s2);
}
