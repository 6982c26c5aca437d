// Stand-in for Luban 1.1.8 CompressionPredicate (library not served): false leaves the file uncompressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
