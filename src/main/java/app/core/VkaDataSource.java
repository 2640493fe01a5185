/*
 * Contract for a source of VKA content: a callback is registered, then items, banners, the
 * disrupter and the data are read, and the logout-page disrupter is requested with a dispatcher
 * and a continuation.
 */
package app.core;

import com.jaldavik.mobile.android.core.vka.dao.VkaBannerData;
import com.jaldavik.mobile.android.core.vka.dao.VkaData;
import com.jaldavik.mobile.android.core.vka.dao.VkaDisrupterData;

import java.util.List;

public interface VkaDataSource {

	public void setCallback(ServiceDataHandler serviceDataHandler);

	public List<TimedEntry> getItems();

	public List<VkaBannerData> getBanners();

	public VkaDisrupterData getDisrupter();

	public VkaData getData();

	public Object getLogoutPageDisrupter(Dispatcher2 dispatcher2,
						   Continuation2<? super VkaDisrupterData> continuation2);

}
