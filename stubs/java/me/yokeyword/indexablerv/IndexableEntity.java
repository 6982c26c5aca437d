// Stand-in for IndexableRecyclerView 1.3.0 IndexableEntity (library not served): an item indexed by a name.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
