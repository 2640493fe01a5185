/*
 * Builds a ComboDataSource from an invoice, a charge and a text.
 */
package app.core;

public interface VoFactory {
    ComboDataSource createVo(Invoice invoice, Charge charge, String text);
}
