package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

/**
 * Where the depot setup returns to when it is left: the data-source choice or the portfolio.
 */
public enum BackNavigationTarget {
    CHOOSEDATASOURCE,
    PORTFOLIO,
    DEPOTSETTINGS
}
