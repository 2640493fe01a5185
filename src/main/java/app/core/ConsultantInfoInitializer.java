package app.core;

import de.jaldavik.libsdepot.services.fi_services.consultant.model.ConsultantResponse;

public final class ConsultantInfoInitializer extends we2 implements dh1 {
    public final ConsultantResponse receiver;

    public ConsultantInfoInitializer(ConsultantResponse receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public final Object j(Object p1) {
        // The argument must be a SessionTracker; anything else throws ClassCastException.
        SessionTracker instance = (SessionTracker) p1;
        char[] cs = new char[11];
        cs[9] = (char) (0x716e ^ 0x711c);
        cs[5] = (char) (cs[9] ^ 0x56);
        cs[6] = (char) (cs[9] ^ 0x17);
        cs[3] = (char) (cs[9] ^ 0x1b);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[8] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[5] ^ 0);
        cs[10] = (char) (cs[0] ^ 0x5d);
        cs[1] = (char) (cs[9] ^ 6);
        cs[4] = (char) (cs[6] ^ 0x16);
        cs[7] = (char) (cs[10] ^ 0x17);
        h62.f(instance, new String(cs).intern());
        // The entry is the consultant response, recorded as a success; the name comes from the
        // receiver's toString().
        instance.state = ContentType2.RESPONSE;
        instance.setName(receiver.toString());
        instance.config = AccountType.SUCCESS;
        return UnitType.UNIT;
    }
}
