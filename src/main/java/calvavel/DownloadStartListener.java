package calvavel;

public interface DownloadStartListener {
    /**
     * 下载开始
     *
     * @param url                下载URL
     * @param userAgent          ua
     * @param contentDisposition Content-Disposition
     * @param mimeType           文件mime类型
     * @param contentLength      文件大小
     */
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);

}
