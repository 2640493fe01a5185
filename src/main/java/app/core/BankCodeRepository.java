package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

/**
 * The stored bank code entries of the remote configuration.
 */
public interface BankCodeRepository {
    SfmConfiguration.BankCodeEntry lookup(String code);

    void loadCodes(List<String> codes);

    void updateCodes(List<String> codes);

    void replaceCodes(Map<String, SfmConfiguration.BankCodeEntry> entries);

    List<BankCodeWithEntry> getAll();
}
