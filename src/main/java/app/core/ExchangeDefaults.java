package app.core;

import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.MessageRequestDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.RequestDataDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.AccessDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.AppStatusDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.BankAccountDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.GiroExpressDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.PushtanReactivationDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.ResponseDataDto;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModuleBuilder;

/**
 * Defaults of the exchange with the partner app.
 */
public final class ExchangeDefaults {
    /**
     * Builds the JSON format of the exchange messages: the default format, tolerant of keys a newer
     * partner app adds.
     */
    public static final ResultTask<Json> FORMAT_INITIALIZER = new FormatInitializer();

    private ExchangeDefaults() {
    }

    static final class FormatInitializer extends Lambda<Json> implements ResultTask<Json> {
        FormatInitializer() {
            super(0);
        }

        /** The payloads are polymorphic (RequestDataDto, ResponseDataDto): their subclasses are registered. */
        @Override
        public final Json invoke() {
            SerializersModuleBuilder module = new SerializersModuleBuilder();
            module.polymorphic(ServiceRegistry.wrap(RequestDataDto.class), JvmClassMappingKt.getKotlinClass(ExchangeRequestDto.class), ExchangeRequestDto.Companion.serializer());
            module.polymorphic(ServiceRegistry.wrap(RequestDataDto.class), JvmClassMappingKt.getKotlinClass(MessageRequestDto.class), MessageRequestDto.Companion.serializer());
            module.polymorphic(ServiceRegistry.wrap(ResponseDataDto.class), JvmClassMappingKt.getKotlinClass(AccessDto.class), AccessDto.Companion.serializer());
            module.polymorphic(ServiceRegistry.wrap(ResponseDataDto.class), JvmClassMappingKt.getKotlinClass(BankAccountDto.class), BankAccountDto.Companion.serializer());
            module.polymorphic(ServiceRegistry.wrap(ResponseDataDto.class), JvmClassMappingKt.getKotlinClass(AppStatusDto.class), AppStatusDto.Companion.serializer());
            module.polymorphic(ServiceRegistry.wrap(ResponseDataDto.class), JvmClassMappingKt.getKotlinClass(GiroExpressDto.class), GiroExpressDto.Companion.serializer());
            module.polymorphic(ServiceRegistry.wrap(ResponseDataDto.class), JvmClassMappingKt.getKotlinClass(PushtanReactivationDto.class), PushtanReactivationDto.Companion.serializer());
            return JsonKt.Json(JsonKt.Json(Json.Default, MarkCompleteAction.INSTANCE), builder -> {
                builder.setSerializersModule(module.build());
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
