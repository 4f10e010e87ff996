/*
 * Builds the pieces of side menu state from string and colour resources. Its resources, time
 * formatter, backup clock and payment manager are public because SideMenuViewModel reads them
 * directly to assemble the backup row and to choose the header image and tools list. Three colours
 * sit behind lazy delegates, each resolved by a ThemeColorSupplier on first read and cached
 * afterwards, and every create method returns a new value object.
 */
package app.sidemenu;

import app.util.AppUtilsKt;

import boundless.pelnemex.R;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.contract.Clock;
import app.platform.StringResources;
import app.platform.TimeFormatter;
import app.core.provider.PaymentManager;
import app.sidemenu.SideMenuViewModel.SideMenuViewState.MenuItemType;

public final class SideMenuViewStateCreator {

    public final StringResources resources;
    public final TimeFormatter timeFormatter;
    public final Clock dataBackupService;
    public final PaymentManager paymentManager;

    /**
     * Lazy colour values; read them with getValue() and Number.intValue().
     */
    public final Lazy white100aColor$delegate;
    public final Lazy greyPinkColor$delegate;
    public final Lazy mediumBlackColor$delegate;

    public SideMenuViewStateCreator(StringResources resourceProvider, TimeFormatter timeFormatter,
                                    Clock dataBackupService, PaymentManager paymentManager) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(timeFormatter, "timeFormatter");
        Intrinsics.checkParameterIsNotNull(dataBackupService, "dataBackupService");
        Intrinsics.checkParameterIsNotNull(paymentManager, "paymentManager");
        this.resources = resourceProvider;
        this.timeFormatter = timeFormatter;
        this.dataBackupService = dataBackupService;
        this.paymentManager = paymentManager;
        // Each supplier gets this as owner so it can reach resources on first read; the index
        // chooses the colour and must stay 0 to 2.
        this.greyPinkColor$delegate = kotlin.LazyKt.lazy(new ThemeColorSupplier(0, this));
        this.mediumBlackColor$delegate = kotlin.LazyKt.lazy(new ThemeColorSupplier(1, this));
        this.white100aColor$delegate = kotlin.LazyKt.lazy(new ThemeColorSupplier(2, this));
    }

    /**
     * The image value is passed through unchanged; the title is the app name and the text colour
     * comes from the white delegate.
     */
    public final SideMenuHeaderViewState createHeaderViewState(int image) {
        String string = AppUtilsKt.getString$default(resources, R.string.app_name, null, 2, null);
        return new SideMenuHeaderViewState(image, string, ((Number) white100aColor$delegate.getValue()).intValue());
    }

    /**
     * The four tool item methods take their ids from MenuItemType codes: export 7, import 16,
     * onboarding 8, settings 15.
     */
    public final SideMenuItemViewState createExportMenuItem() {
        String string = AppUtilsKt.getString$default(resources, R.string.side_menu_tools_export_title, null, 2, null);
        Integer valueOf = R.drawable.ic_data_export;
        return new SideMenuItemViewState(MenuItemType.DATA_EXPORT.code, string, valueOf /*icon*/);
    }

    public final SideMenuItemViewState createImportMenuItem() {
        String string = AppUtilsKt.getString$default(resources, R.string.side_menu_tools_import_title, null, 2, null);
        Integer valueOf = R.drawable.ic_data_import;
        return new SideMenuItemViewState(MenuItemType.DATA_IMPORT.code, string, valueOf /*icon*/);
    }

    public final SideMenuItemViewState createOnboardingMenuItem() {
        String string = AppUtilsKt.getString$default(resources, R.string.side_menu_tools_onboarding_title, null, 2, null);
        Integer valueOf = R.drawable.onboarding_ic;
        return new SideMenuItemViewState(MenuItemType.ONBOARDING.code, string, valueOf /*icon*/);
    }

    public final SideMenuItemViewState createSettingsMenuItem() {
        String string = AppUtilsKt.getString$default(resources, R.string.side_menu_tools_settings_title, null, 2, null);
        Integer valueOf = R.drawable.ic_settings;
        return new SideMenuItemViewState(MenuItemType.SETTINGS.code, string, valueOf /*icon*/);
    }
}
