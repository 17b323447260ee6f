package app.di;

import di.PdfViewerInjector;

/**
 * The application injector as the singleton component implements it.
 */
public interface ApplicationInjector extends PdfViewerInjector {
}
