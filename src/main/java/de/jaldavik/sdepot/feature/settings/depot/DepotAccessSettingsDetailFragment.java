/*
 * Settings detail screen for one depot's access data (user name, PIN, TAN mode, depot and bank
 * data). onViewCreated binds every view, creates the DepotServiceLocator view-model lazily and
 * registers four LiveData observers that render it. onResume then loads the depot named by the
 * navigation arguments and pushes title, depot, name and status values into that view-model's
 * LiveData, which triggers the observers. Callbacks from running tasks arrive through
 * onCallbackData and onResult; both check the cancelled flag first and resume the caller's
 * continuation without doing work once it is set.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import app.core.CallbackReceiver;
import app.core.ChangeNotifyingLiveData;
import app.core.ChipSelectionState;
import app.core.ClickListener3;
import app.core.ClickRouter;
import app.core.ComponentDependencyResolver;
import app.core.ComponentInstance;
import app.core.ConfigCallback;
import app.core.DataSource2;
import app.core.DepotAccessObserver;
import app.core.DepotAccessRenderer;
import app.core.DepotAccessTextBinder;
import app.core.DepotAccessViewModelFactory;
import app.core.DepotKey2;
import app.core.DepotOrder;
import app.core.DepotRequest3;
import app.core.DepotServiceLocator;
import app.core.ActionClickListener2;
import app.core.KeyPair;
import app.core.ViewModelProvider;
import app.core.Resolver;
import androidx.navigation.NavArgsLazy;
import app.core.TaskType;
import app.core.DepotDetailArgs;
import app.core.DepotRepository;
import app.core.DepotAccounts;
import app.core.DepotSetupClickListener2;
import app.core.EntryStore2;
import app.core.EntryStore3;
import app.core.ExtrasProducer;
import app.core.FactoryProducer;
import app.core.ServiceRegistry;
import app.core.FintsCodec;
import app.core.Invoice;
import app.core.LazyMode;
import app.core.LazyRef;
import app.core.Node;
import app.core.Observable;
import app.core.OwnerLazyProducer;
import app.core.OwnerProducer;
import app.core.RecordStore;
import app.core.ResultListener2;
import app.core.ResultListener3;
import app.core.SafeContinuation;
import app.core.SettingsFieldUpdater;
import app.core.Settings2;
import app.core.StoreProducer;
import app.core.FieldKey;
import app.core.ViewModelLazies;

/**
 * Besides being the screen, the fragment is the receiver for task callbacks (CallbackReceiver,
 * ResultListener3) and the target for depot requests (DepotOrder).
 */
public final class DepotAccessSettingsDetailFragment
  extends Fragment
  implements CallbackReceiver, ResultListener3, DepotOrder
{

	/**
	 * Each service field is resolved on first getValue through a provider that looks the service
	 * up in this fragment's dependency scope; later reads reuse the resolved object.
	 */
	public final LazyRef dispatcher = FintsCodec.createCodec( LazyMode.SYNCHRONIZED, new DepotServiceProvider( this ) );
	public final LazyRef messageHandler = FintsCodec.createCodec( LazyMode.SYNCHRONIZED, new ErrorHandlerProvider( this ) );
	public final LazyRef signingService = FintsCodec.createCodec( LazyMode.SYNCHRONIZED, new SigningServiceProvider( this ) );
	public final LazyRef authService = FintsCodec.createCodec( LazyMode.SYNCHRONIZED, new AuthServiceProvider( this ) );

	/**
	 * Read by isCancelled and by both callback methods: while true, onCallbackData resumes with -1
	 * and onResult resumes with a failure, so no new work is started.
	 */
	public boolean cancelled;
	public ChipSelectionState sessionHolder = ChipSelectionState.provider.getDefault();
	public Invoice selectedDepot = new Invoice();

	/**
	 * Yields the DepotDetailArgs built from the fragment's arguments on first getValue; onResume
	 * reads depotId from it to choose the depot to show.
	 */
	public final NavArgsLazy viewModelDelegate = new NavArgsLazy<>( ServiceRegistry.wrap( DepotDetailArgs.class ), new ArgumentsProvider( this ) );

	/**
	 * All view fields stay null until onViewCreated assigns them, so bindDepotDetails and the
	 * observers must not run before that.
	 */
	public ConstraintLayout depotNameContainer;
	public LinearLayout userNameItem;
	public LinearLayout pinItem;
	public LinearLayout tanModeItem;

	public TextView userNameValue;
	public TextView pinValue;
	public TextView pinTitle;

	public ImageView pinNavigationIcon;

	public TextView depotNameView;
	public TextView depotNumberView;
	public ImageView depotLogo;

	public TextView bankNameView;
	public TextView bankServiceUrlView;
	public LinearLayout tanModeContainer;
	public TextView tanModeValue;
	public TextView tanModeOnlineUpdate;

	public static final int DEFAULT_PHASE;

	static
	{
		DEFAULT_PHASE = 0;
	}

	public DepotAccessSettingsDetailFragment()
	{
		// Passing the layout id lets the default onCreateView inflate it, which is why
		// onViewCreated can find every view id below in the given view.
		super( R.layout.fragment_depot_access_management_detail );
	}

	/**
	 * Shows the user name and TAN mode of the access data and wires the TAN mode item.
	 */
	public static final void bindDepotDetails(
		final DepotAccessSettingsDetailFragment fragment,
		final Node accessData,
		final Invoice depot )
	{
		// Needs the views bound in onViewCreated; the title of the access data is shown as the
		// user name.
		fragment.userNameValue.setText( accessData.title );

		// The listener captures this access data and depot, so a later tap acts on the values
		// bound here, not on whatever is shown at tap time.
		fragment.tanModeItem.setOnClickListener( new ClickRouter( 3, accessData, depot ) );

		final DepotKey2 tanMode = accessData.owner;

		// When there is no TAN mode or it has no id, the TAN mode text is left unchanged from its
		// previous value.
		if ( tanMode != null )
		{
			final Number tanModeId = tanMode.id;

			if ( tanModeId != null )
			{
				final long id = tanModeId.longValue();
				final TextView tanModeValue = fragment.tanModeValue;

				final String procedure = tanMode.label;
				// Falls back to the numeric id when the mode has no label: a mode with label null
				// and id 42 shows "42".
				final String title = procedure != null ? procedure : String.valueOf( id );

				tanModeValue.setText( title );
			}
		}
	}

	@Override
	public final boolean isCancelled()
	{
		return cancelled;
	}

	@Override
	public final void onViewCreated(
		final View view,
		final Bundle savedInstanceState )
	{
		// --------------------------- user name data item ----------------------------------

		final View userNameItemView = view.findViewById(
			R.id.depot_access_settings_access_data_item_user_name );

		// Each cast assumes the view type declared in the layout; changing a view's type there
		// makes the cast throw ClassCastException.
		userNameItem = (LinearLayout) userNameItemView;

		final View userNameValueView = view.findViewById(
			R.id.depot_access_settings_access_data_item_depot_user_name_value );

		userNameValue = (TextView) userNameValueView;

		// --------------------------- depot name container ----------------------------------

		final View depotNameContainerView = view.findViewById(
			R.id.depot_access_settings_depot_data_name );

		depotNameContainer = (ConstraintLayout) depotNameContainerView;

		// --------------------------- pin value ----------------------------------

		final View pinValueView = view.findViewById(
			R.id.depot_access_settings_access_data_item_pin_value );

		pinValue = (TextView) pinValueView;

		// --------------------------- pin navigation icon ----------------------------------

		final View pinNavigationIconView = view.findViewById(
			R.id.depot_access_settings_access_data_item_pin_navigation_icon );

		pinNavigationIcon = (ImageView) pinNavigationIconView;

		// --------------------------- pin item ----------------------------------

		final View pinItemView = view.findViewById(
			R.id.depot_access_settings_access_data_item_pin );

		pinItem = (LinearLayout) pinItemView;

		// --------------------------- pin title ----------------------------------

		final View pinTitleView = view.findViewById(
			R.id.depot_access_settings_access_data_item_pin_title );

		pinTitle = (TextView) pinTitleView;

		// --------------------------- depot name view ----------------------------------

		final View depotNameViewView = view.findViewById(
			R.id.depot_access_settings_depot_data_item_depot_name );

		depotNameView = (TextView) depotNameViewView;

		// --------------------------- depot number ----------------------------------

		final View depotNumberViewView = view.findViewById(
			R.id.depot_access_settings_depot_data_item_depot_number );

		depotNumberView = (TextView) depotNumberViewView;

		// --------------------------- depot logo ----------------------------------

		final View depotLogoView = view.findViewById(
			R.id.depot_access_settings_depot_name_logo );

		depotLogo = (ImageView) depotLogoView;

		// --------------------------- bank name ----------------------------------

		final View bankNameView = view.findViewById(
			R.id.depot_access_settings_depot_data_item_bank_name );

		this.bankNameView = (TextView) bankNameView;

		// --------------------------- bank service url ----------------------------------

		final View bankServiceUrlView = view.findViewById(
			R.id.depot_access_settings_depot_data_item_bank_service_url );

		this.bankServiceUrlView = (TextView) bankServiceUrlView;

		// --------------------------- TAN mode ----------------------------------

		final View tanModeContainerView = view.findViewById(
			R.id.depot_access_settings_tan_mode_container );

		tanModeContainer = (LinearLayout) tanModeContainerView;

		final View tanModeValueView = view.findViewById(
			R.id.depot_access_settings_tan_mode_item_mode_value );

		tanModeValue = (TextView) tanModeValueView;

		final View tanModeOnlineUpdateView = view.findViewById(
			R.id.depot_access_settings_tan_mode_online_update );

		tanModeOnlineUpdate = (TextView) tanModeOnlineUpdateView;

		// --------------------------- TAN mode item ----------------------------------

		final View tanModeItemView = view.findViewById(
			R.id.depot_access_settings_tan_mode_item_mode );

		tanModeItem = (LinearLayout) tanModeItemView;

		// --------------------------- view model ----------------------------------

		final OwnerProducer ownerProducer = new OwnerProducer( this );

		// The owner is resolved lazily and without synchronization; store, extras and factory
		// producers all read this same owner, so they see one consistent store owner.
		final LazyRef owner = FintsCodec.createCodec( LazyMode.NONE, new OwnerLazyProducer( ownerProducer ) );

		// The view-model is created on the first getValue below, keyed by the DepotServiceLocator
		// class in the owner's store.
		final ViewModelLazy viewModel = ViewModelLazies.create(
			this,
			ServiceRegistry.wrap( DepotServiceLocator.class ),
			new StoreProducer( owner ),
			new ExtrasProducer( owner ),
			new FactoryProducer( this, owner )
		);

		final LiveData depotLiveData = ( (DepotServiceLocator) viewModel.getValue() ).depotLiveData;
		// Observing with the view lifecycle owner detaches every observer when the view is
		// destroyed, so renderers never write into views of a destroyed view hierarchy.
		depotLiveData.observe( getViewLifecycleOwner(), new LiveDataObserverWrapper( new DepotAccessRenderer( this, viewModel ) ) );

		final LiveData titleLiveData = ( (DepotServiceLocator) viewModel.getValue() ).titleLiveData;
		titleLiveData.observe( getViewLifecycleOwner(), new LiveDataObserverWrapper( new DepotAccessTextBinder( this ) ) );

		final LiveData statusLiveData = ( (DepotServiceLocator) viewModel.getValue() ).statusLiveData;
		statusLiveData.observe( getViewLifecycleOwner(), new LiveDataObserverWrapper( new DepotAccessObserver( this, viewModel ) ) );

		final LiveData nameLiveData = ( (DepotServiceLocator) viewModel.getValue() ).nameLiveData;
		nameLiveData.observe( getViewLifecycleOwner(), new LiveDataObserverWrapper( new SettingsFieldUpdater( this ) ) );

		// --------------------------- listeners ----------------------------------

		userNameItem.setOnClickListener( new ActionClickListener2( this, 1 ) );

		depotNameContainer.setOnClickListener( new ClickListener3( this, 5 ) );

		tanModeOnlineUpdate.setOnClickListener( new DepotSetupClickListener2( 1, this ) );
	}

	@Override
	public final void onCallbackData(
		final CFCallbackData cfCallbackData,
		final SafeContinuation continuation,
		final Node object,
		final ConfigCallback coroutineScope,
		final TaskType coroutineDispatcher )
	{
		// A cancelled screen answers -1 at once instead of starting a task that would call back
		// into it.
		if ( cancelled )
		{
			continuation.resumeWith( -1 );
		}
		else
		{
			// The task bundles the callback data, continuation, scope and dispatcher so the
			// started component can resume the continuation when it finishes.
			final DepotAccessViewModelFactory task = new DepotAccessViewModelFactory( cfCallbackData, continuation, this, coroutineScope, coroutineDispatcher, object );

			// The lazy is read right away, so the component is built and started within this call.
			final LazyRef job = FintsCodec.createCodec(
				LazyMode.SYNCHRONIZED,
				new ComponentDependencyResolver( this, task )
			);

			( (ComponentInstance) job.getValue() ).start();
		}
	}

	@Override
	public final void onResult(
		final SafeContinuation continuation,
		final int showType,
		final String message,
		final int buttonType )
	{
		if ( cancelled )
		{
			// A cancelled screen fails the continuation with an exception instead of showing a
			// message.
			continuation.resumeWith( FintsCodec.createFailure( new Exception() ) );
		}
		else
		{
			( (ResultListener2) messageHandler.getValue() ).handleResult( continuation, showType, message, buttonType );
		}
	}

	@Override
	public final void show( final DepotRequest3 event )
	{
		( (Observable) dispatcher.getValue() ).dispatch( event );
	}

	@Override
	public final void onResume()
	{
		// Runs on every resume, so the depot is reloaded and all LiveData values refreshed each
		// time the screen returns to the foreground.
		super.onResume();

		final FragmentSupplier fragmentSupplier = new FragmentSupplier( this );

		final LazyRef serviceLevel = FintsCodec.createCodec(
			LazyMode.NONE,
			new ViewModelStoreOwnerSupplier( fragmentSupplier )
		);

		// The values set below reach the observers from onViewCreated only when this lookup yields
		// the same DepotServiceLocator instance as the one made there.
		final DepotServiceLocator viewModel = (DepotServiceLocator) ViewModelLazies.create(
				this,
				ServiceRegistry.wrap( DepotServiceLocator.class ),
				new ViewModelStoreProvider( serviceLevel ),
				new CreationExtrasProvider( serviceLevel ),
				new ViewModelFactoryProvider( this, serviceLevel )
			)
			.getValue();

		final DepotDetailArgs args = (DepotDetailArgs) viewModelDelegate.getValue();

		final long accountId = args.depotId;

		// When no depot has this id, nothing is set and the screen keeps whatever values its
		// LiveData already held.
		final Invoice depot = ( (DepotRepository) viewModel.secondaryService.getValue() ).findById( accountId );

		if ( depot != null )
		{
			final ChangeNotifyingLiveData<String> titleLiveData = viewModel.titleLiveData;

			final KeyPair appNameFactory = ( (ViewModelProvider) viewModel.nonaryService.getValue() ).provide();

			final DepotType depotType = DepotAccounts.resolveDepotType( depot );

			// Stays at this initial value when the depot type is the one with ordinal 9, or when
			// the lookup in the default branch finds no settings.
			String settingskeyString = "";

			// Ordinals 10 to 14 each map to their own FieldKey title, resolved through the first
			// Resolver of the provided KeyPair; every other type except 9 looks its title up by
			// the depot's reference.
			switch ( depotType.ordinal() )
			{
				case 10:
					final Resolver baseNameFactory = appNameFactory.first;

					final FieldKey key = FieldKey.DEPOT_TYPE_10_TITLE;

					settingskeyString = Resolver.ResolverHelper.resolve( baseNameFactory, key );
					break;

				case 14:
					final Resolver baseNameFactory2 = appNameFactory.first;

					final FieldKey key2 = FieldKey.DEPOT_TYPE_14_TITLE;

					settingskeyString = Resolver.ResolverHelper.resolve( baseNameFactory2, key2 );
					break;

				case 11:
					final Resolver baseNameFactory3 = appNameFactory.first;

					final FieldKey key3 = FieldKey.DEPOT_TYPE_11_TITLE;

					settingskeyString = Resolver.ResolverHelper.resolve( baseNameFactory3, key3 );
					break;

				case 12:
					final Resolver baseNameFactory4 = appNameFactory.first;

					final FieldKey key4 = FieldKey.DEPOT_TYPE_12_TITLE;

					settingskeyString = Resolver.ResolverHelper.resolve( baseNameFactory4, key4 );
					break;

				case 13:
					final Resolver baseNameFactory5 = appNameFactory.first;

					final FieldKey key5 = FieldKey.DEPOT_TYPE_13_TITLE;

					settingskeyString = Resolver.ResolverHelper.resolve( baseNameFactory5, key5 );
					break;

				case 9:
					break;

				default:
					final DataSource2 mappings = ( (DataSource2) viewModel.quaternaryService.getValue() );

					final String bankCode = depot.reference;

					// With a null reference the lookup key is the initial value of
					// settingskeyString, since no case has assigned it yet.
					final Settings2 depotTypeSettings = mappings.resolve( bankCode == null ? settingskeyString : bankCode );

					// A failed lookup leaves the title at its initial value instead of failing the
					// screen.
					if ( depotTypeSettings == null )
					{
						break;
					}

					settingskeyString = depotTypeSettings.mode;

					break;
			}

			titleLiveData.setValue( settingskeyString );

			// The records are attached before the depot is published, so the renderer observing
			// depotLiveData already sees the items on its first update.
			depot.setItems( ( (RecordStore) viewModel.tertiaryService.getValue() ).findByKey( depot.invoiceId ) );
			viewModel.depotLiveData.setValue( depot );

			final Node depotAccount;

			final EntryStore2 depotAccountService = (EntryStore2) viewModel.primaryService.getValue();

			// The depot's total is used as the key of the access-data entry looked up in the
			// primary service.
			final long setId = depot.total;

			depotAccount = depotAccountService.entryAt( setId );

			// Without an entry, name and status keep their previous values; when one exists, the
			// name is set before the status, so the name observer updates before the status
			// observer.
			if ( depotAccount != null )
			{
				viewModel.nameLiveData.setValue( ( (EntryStore3) viewModel.septenaryService.getValue() ).resolveValue( depotAccount ) );
				viewModel.statusLiveData.setValue( depotAccount );
			}
		}
	}

}
