/*
 * Builds a Config for one query by combining a looked-up LabeledValue with two RequestConfig2
 * entries taken from a list. invoke makes a fresh instance bound to the supplied continuation and
 * runs invokeSuspend on it at once. invokeSuspend takes the label from channelFactory, falling
 * back to a shared default, and uses the given items or loads them from the router's delegate when
 * none were given. It keeps the items whose pageSize equals the query id, then picks the last kept
 * entry with pageIndex 0 and the last with pageIndex 1, each defaulting to
 * RequestConfig2.DEFAULTS.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.investment_idea.implementation.InvestmentIdeaUseCase$getPage$1", f = "InvestmentIdeaUseCase.kt", l = {}, m = "invokeSuspend")
public final class InvestmentPageFunction extends LambdaBase implements Transformer {
    public final List<RequestConfig2> items;
    public final RequestOptions2 query;
    public final RequestRouter useCase;

    public InvestmentPageFunction(RequestRouter requestRouter, RequestOptions2 requestOptions2, List<RequestConfig2> list, Continuation2<? super InvestmentPageFunction> continuation2) {
        super(1, continuation2);
        this.useCase = requestRouter;
        this.query = requestOptions2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation2 = (Continuation2) obj;
        return new InvestmentPageFunction(this.useCase, this.query, this.items, continuation2).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<RequestConfig2> list;
        RequestConfig2 requestConfig2;
        FintsCodec.throwCause(obj);
        RequestRouter requestRouter = this.useCase;
        RequestOptions2 requestOptions2 = this.query;
        Either<Throwable, LabeledValue> result = requestRouter.channelFactory.handleError(requestOptions2);
        // Preset to the lazily created default so that a Left result leaves it untouched.
        Object value = (LabeledValue) LabeledValue.lazyInstance.getValue();
        char[] cArr = new char[6];
        cArr[3] = (char) (6349 ^ 6308);
        cArr[0] = (char) (cArr[3] ^ 'U');
        cArr[1] = (char) (cArr[3] ^ 29);
        cArr[2] = (char) (cArr[3] ^ 1);
        cArr[5] = (char) (cArr[0] ^ 2);
        cArr[4] = (char) (cArr[2] ^ 27);
        String string = new String(cArr).intern();
        // The result must not be null; the name built above is the one the check reports.
        Checks.requireNonNullParam(result, string);
        // A failed lookup falls back to the default value.
        if (result instanceof Either.Right) {
            value = ((Either.Right) result).value;
        } else if (!(result instanceof Either.Left)) {
            // Only Right and Left are expected here, so any other result is treated as an error.
            throw new SdkException();
        }
        LabeledValue labeledValue = (LabeledValue) value;
        List<RequestConfig2> list2 = this.items;
        // An empty items list means nothing was supplied, so the list is loaded instead; a failed
        // load gives an empty list, and both picks below then fall back to defaults.
        if (list2.isEmpty()) {
            Either<Throwable, List<RequestConfig2>> load = requestRouter.delegate.loadResult();
            Checks.requireNonNullParam(load, string);
            if (load instanceof Either.Right) {
                list = (List) ((Either.Right) load).value;
            } else if (load instanceof Either.Left) {
                list = EmptyList.INSTANCE;
            } else {
                throw new SdkException();
            }
        } else {
            list = list2;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj4 : list) {
            // Keeps the items whose pageSize matches the query id: with id 7 and pageSizes 7, 3,
            // 7, the first and third remain.
            if (((RequestConfig2) obj4).pageSize == requestOptions2.id) {
                arrayList.add(obj4);
            }
        }
        ArrayList arrayList2 = arrayList;
        // Walking backwards from the end makes the last match win: with two pageIndex 0 entries,
        // the later one is chosen.
        ListIterator listIterator = arrayList2.listIterator(arrayList2.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                requestConfig2 = null;
                break;
            }
            Object previous = listIterator.previous();
            if (((RequestConfig2) previous).pageIndex == 0) {
                requestConfig2 = (RequestConfig2) previous;
                break;
            }
        }
        RequestConfig2 requestConfig22 = requestConfig2;
        if (requestConfig22 == null) {
            requestConfig22 = (RequestConfig2) RequestConfig2.DEFAULTS.getValue();
        }
        ArrayList arrayList3 = arrayList;
        ListIterator listIterator2 = arrayList3.listIterator(arrayList3.size());
        RequestConfig2 requestConfig23 = null;
        while (true) {
            if (!listIterator2.hasPrevious()) {
                break;
            }
            Object previous2 = listIterator2.previous();
            // The same backward search, this time for pageIndex 1, over the same filtered list.
            if (((RequestConfig2) previous2).pageIndex == 1) {
                requestConfig23 = (RequestConfig2) previous2;
                break;
            }
        }
        RequestConfig2 requestConfig24 = requestConfig23;
        if (requestConfig24 == null) {
            requestConfig24 = (RequestConfig2) RequestConfig2.DEFAULTS.getValue();
        }
        // Either page entry may be the shared default when no filtered item had the matching
        // pageIndex.
        return new Config(requestOptions2, requestConfig22, requestConfig24, labeledValue);
    }
}
