package di;

/**
 * Injector of the PdfViewer application; the application has no injected members.
 */
public interface PdfViewerInjector {
}
