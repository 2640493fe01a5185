package app.core;

import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.StatusDto;

import java.util.List;

/**
 * Reads the response messages an executor collected. FinTS response codes are grouped by their
 * first digit: 0xxx success, 3xxx warning, 9xxx error.
 */
public final class StatusEvaluator {
    private StatusEvaluator() {
    }

    /**
     * True when some message of a StatusDto in the executor's errorDtos has a response code from
     * 9000 to 9999 and is one ResponseCodes lets through (the counterpart of
     * DtoUtils.hasWarningResponse, which looks for 3000 to 3999). The list is read as it is at
     * call time.
     */
    public static boolean hasErrors(FintsKernelTaskExecutor executor) {
        for (Object dto : executor.errorDtos) {
            if (!(dto instanceof StatusDto)) {
                continue;
            }
            List<ResponseMessageDto> messages = ((StatusDto) dto).getResponseMessages();
            if (messages == null) {
                continue;
            }
            for (ResponseMessageDto message : messages) {
                long code = message.getResponseCode();
                if (code >= 9000L && code < 10000L && ResponseCodes.isAllowedResponse(message.getResponseText(), code)) {
                    return true;
                }
            }
        }
        return false;
    }
}
