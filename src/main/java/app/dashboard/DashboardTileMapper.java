/*
 * Turns the dashboard view model's UI state into the ordered list of rows the dashboard shows, and
 * also serves as the success or error consumer that pushes new UI states. apply merges the
 * config's global sections and tiles with those of a loaded response and files each tile under a
 * section id in sorted section order. It then walks the sections: the rank-0 section becomes
 * primary, secondary and two-column rows, and every other section with tiles becomes a title row
 * followed by menu, image, simple, carousel and show-more rows. accept, depending on kind, emits a
 * Loaded or an Empty state on the view model's subject.
 */
package app.dashboard;

import hu.ixvoza.apps.models.config.GlobalDashboardTiles;
import hu.ixvoza.apps.models.dashboard.DashboardBaseTile;
import hu.ixvoza.apps.models.dashboard.DashboardImageTile;
import hu.ixvoza.apps.models.dashboard.DashboardMenuTile;
import hu.ixvoza.apps.models.dashboard.DashboardPrimaryTile;
import hu.ixvoza.apps.models.dashboard.DashboardResponseV2;
import hu.ixvoza.apps.models.dashboard.DashboardSecondaryTile;
import hu.ixvoza.apps.models.dashboard.DashboardSection;
import hu.ixvoza.apps.models.dashboard.DashboardSimpleTile;
import hu.ixvoza.apps.models.dashboard.DashboardTiles;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.dashboard.DashboardViewModel;
import app.dashboard.model.CarouselTile;
import app.dashboard.model.DashboardTertiaryTile;
import app.dashboard.model.ImageTile;
import app.dashboard.model.MenuTile;
import app.dashboard.model.PrimaryTile;
import app.dashboard.model.SecondaryTile;
import app.dashboard.model.SectionTile;
import app.dashboard.model.ShowMoreTile;
import app.dashboard.model.SimpleTile;
import app.dashboard.model.TileIdSelector;
import app.dashboard.row.CarouselRow;
import app.dashboard.row.ItemIdMapper;
import app.dashboard.row.NoItemRow;
import app.dashboard.row.PrimaryRow;
import app.dashboard.row.SecondaryRow;
import app.dashboard.row.SingleRow;
import app.dashboard.row.TileIdMapper;
import app.dashboard.row.TwoColumnRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DashboardTileMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    /**
     * Selects what accept does: 0 treats its argument as a response and emits Loaded, and any
     * other value treats it as a Throwable and emits Empty; apply never reads it.
     */
    public final int kind;

    /**
     * Supplies the config providers, the tile grouping and combined-tile checks used by apply, and
     * the UI state subject written by accept.
     */
    public final DashboardViewModel viewModel;

    public DashboardTileMapper(DashboardViewModel viewModel, int i) {

        this.kind = i;

        this.viewModel = viewModel;

    }

    /**
     * Builds the rows for one UI state. Only Loaded contributes response sections and tiles,
     * config sections and tiles are used for every state, and Empty also puts an error row first.
     */
    @Override
    public Object apply(Object adapterArg) {

        DashboardViewModel viewModel = this.viewModel;

        DashboardViewModel.UiState items = (DashboardViewModel.UiState) adapterArg;

        // Section id to section, used to look up rank and title; sections left without tiles are
        // removed from it before the rows are built.
        Map dashboardMap = new HashMap();

        // Section id to its tiles; insertion order is the sorted section order, and the final row
        // loop iterates these keys, so it fixes the on-screen order of sections.
        LinkedHashMap tileAssociation = new LinkedHashMap();

        ArrayList dashboardAssociation = new ArrayList();

        DashboardResponseV2 dashboardResponse = null;

        if (items instanceof DashboardViewModel.UiState.Loaded) {

            dashboardResponse = ((DashboardViewModel.UiState.Loaded) items).response;

        }

        List dashboardSections = viewModel.configDashboardProvider.getGlobalDashboardSections();

        // A missing response or section list becomes empty, so config sections alone can still
        // build the dashboard.
        List responseSections = dashboardResponse == null ? null : dashboardResponse.getSections();

        if (responseSections == null) {

            responseSections = kotlin.collections.CollectionsKt.emptyList();

        }

        // Config sections come first, so when a response section repeats a config section's id,
        // the dedup below keeps the config one.
        List scVeList = kotlin.collections.CollectionsKt.plus(dashboardSections, responseSections);

        HashSet ids = new HashSet();

        ArrayList scList = new ArrayList();

        for (Object obj : (ArrayList) scVeList) {

            // HashSet.add returns false for an id already seen, so only the first section per id
            // survives; a null id passes once here and is then dropped by the next loop.
            boolean add = ids.add(((DashboardSection) obj).getId());

            if (add) {

                scList.add(obj);

            }

        }

        ArrayList scSectionList = new ArrayList();

        for (Object obj2 : scList) {

            if (((DashboardSection) obj2).getId() != null) {

                scSectionList.add(obj2);

            }

        }

        // SectionRankComparator decides section order, and both the key order of tileAssociation
        // and the rank-0 search below depend on it.
        Iterable sections = kotlin.collections.CollectionsKt.sortedWith(scSectionList, new SectionRankComparator<>());

        for (DashboardSection dashboardSection : (Iterable<DashboardSection>) sections) {

            dashboardMap.put(dashboardSection.getId(), dashboardSection);

            tileAssociation.put(dashboardSection.getId(), new ArrayList());

        }

        // Tiles without a section id go to the first section with rank 0
        Iterator it = sections.iterator();

        Object obj3;

        // The loop ends with obj3 holding the first rank-0 section in sorted order, or null when
        // no section has rank 0.
        while (true) {

            if (!it.hasNext()) {

                obj3 = null;

                break;

            }

            obj3 = it.next();

            DashboardSection dashboardSection2 = (DashboardSection) obj3;

            Integer rank = dashboardSection2.getRank();

            if (rank != null && rank.intValue() == 0) {

                break;

            }

        }

        DashboardSection dashboardSection4 = (DashboardSection) obj3;

        // Fallback key for tiles without a section id; when it is null, tileAssociation.get(null)
        // finds nothing because every key comes from a non-null id, so such primary and secondary
        // tiles are dropped.
        String id = dashboardSection4 == null ? null : dashboardSection4.getId();

        if (!(dashboardResponse == null || dashboardResponse.getTiles() == null)) {

            DashboardTiles dashboardTiles = dashboardResponse.getTiles();

            List<DashboardPrimaryTile> primaryTiles = dashboardTiles.getPrimaryTiles();

            if (primaryTiles != null) {

                for (DashboardPrimaryTile dashboardPrimaryTile : primaryTiles) {

                    if (dashboardPrimaryTile.getSectionId() != null) {

                        List<DashboardBaseTile> scVeList2 = (List) tileAssociation.get(dashboardPrimaryTile.getSectionId());

                        // A tile naming a section id missing from tileAssociation is dropped
                        // because get returns null.
                        if (scVeList2 != null) {

                            scVeList2.add(dashboardPrimaryTile);

                        }

                    } else {

                        List<DashboardBaseTile> scList2 = (List) tileAssociation.get(id);

                        if (scList2 != null) {

                            scList2.add(dashboardPrimaryTile);

                        }

                    }

                }

            }

            DashboardSecondaryTile secondaryTile = dashboardTiles.getSecondaryTile();

            if (secondaryTile != null) {

                // Same routing as for primary tiles, applied to the single secondary tile.
                if (secondaryTile.getSectionId() != null) {

                    List scSectionList3 = (List) tileAssociation.get(secondaryTile.getSectionId());

                    if (scSectionList3 != null) {

                        scSectionList3.add(secondaryTile);

                    }

                } else {

                    List scSectionList4 = (List) tileAssociation.get(id);

                    if (scSectionList4 != null) {

                        scSectionList4.add(secondaryTile);

                    }

                }

            }

            List<DashboardSimpleTile> simpleTiles = dashboardTiles.getSimpleTiles();

            // Response simple tiles without a size are left out; arrayList stays null when the
            // response has no simple tiles and is passed on as is.
            List arrayList = null;

            if (simpleTiles != null) {

                arrayList = new ArrayList();

                for (DashboardSimpleTile next : simpleTiles) {

                    String size = next.getSize();

                    if (size != null) {

                        arrayList.add(next);

                    }

                }

            }

            // groupTilesBySection files simple, menu and image tiles into tileAssociation by the
            // view model's own rules.
            viewModel.groupTilesBySection(tileAssociation, arrayList);

            viewModel.groupTilesBySection(tileAssociation, dashboardTiles.getMenuTiles());

            viewModel.groupTilesBySection(tileAssociation, dashboardTiles.getImageTiles());

        }

        // Config tiles are grouped whether or not a response has loaded.
        GlobalDashboardTiles globalDashboardTiles = viewModel.configDashboardProvider.getGlobalDashboardTiles();

        viewModel.groupTilesBySection(tileAssociation, globalDashboardTiles.getSimpleTiles());

        viewModel.groupTilesBySection(tileAssociation, globalDashboardTiles.getMenuTiles());

        viewModel.groupTilesBySection(tileAssociation, globalDashboardTiles.getImageTiles());

        // Sections with no tiles leave dashboardMap but keep their key in tileAssociation; in the
        // row loop the lookup then gives null, which sends them to the non-top branch, where they
        // produce no title and no tiles.
        for (DashboardSection dashboardSection5 : (Iterable<DashboardSection>) sections) {

            Collection list = (Collection) tileAssociation.get(dashboardSection5.getId());

            if (list == null || list.isEmpty()) {

                dashboardMap.remove(dashboardSection5.getId());

            }

        }

        // For the Empty state the error image and label row comes before any rows built from
        // config.
        if (items instanceof DashboardViewModel.UiState.Empty) {

            String str = viewModel.configValueProvider.getImageUrl("dashboard_error_image");

            Integer valueOf = Integer.valueOf(R.string.dashboard_error_label);

            dashboardAssociation.add(new NoItemRow(str, valueOf, R.dimen.dashboard_error_margin_top, R.dimen.dashboard_error_margin_bottom));

        }

        Set keys = tileAssociation.keySet();

        // Walks sections in sorted order; only a section still in dashboardMap with rank exactly 0
        // takes the top-section branch.
        for (String str2 : (Iterable<String>) keys) {

            DashboardSection dashboardSection6 = (DashboardSection) dashboardMap.get(str2);

            boolean z = dashboardSection6 != null && kotlin.jvm.internal.Intrinsics.areEqual(dashboardSection6.getRank(), (Object) 0);

            if (!z) {

                DashboardSection dashboardSection7 = (DashboardSection) dashboardMap.get(str2);

                List list2 = (List) tileAssociation.get(str2);

                // Rows for this section, appended to the output only after all of its tiles are
                // processed.
                ArrayList dashboardItems = new ArrayList();

                if (dashboardSection7 != null) {

                    String title = dashboardSection7.getTitle();

                    if (title != null) {

                        dashboardItems.add(new SingleRow(new SectionTile(dashboardSection7.getId(), title)));

                    }

                }

                Iterable sectionTiles = list2 == null ? kotlin.collections.CollectionsKt.emptyList() : list2;

                // Tiles the view model does not treat as combined are laid out one by one.
                Collection regularTiles = new ArrayList();

                for (Object element : sectionTiles) {

                    DashboardBaseTile it2 = (DashboardBaseTile) element;

                    if (!viewModel.isCombinedTile(it2)) {

                        regularTiles.add(element);

                    }

                }

                // Lazily selects the combined tiles with CarouselTilePredicate; each is cast to
                // DashboardSimpleTile and grouped by combineId, and the LinkedHashMap keeps groups
                // in first-seen order. A null combineId forms a group of its own.
                kotlin.sequences.FilteringSequence combinedTiles = new kotlin.sequences.FilteringSequence<>(kotlin.collections.CollectionsKt.asSequence(sectionTiles), true, (kotlin.jvm.functions.Function1) new CarouselTilePredicate(viewModel));

                LinkedHashMap linkedHashMap = new LinkedHashMap();

                Iterator it3 = combinedTiles.iterator();

                while (it3.hasNext()) {

                    Object next2 = it3.next();

                    DashboardSimpleTile it4 = (DashboardSimpleTile) next2;

                    String combineId = it4.getCombineId();

                    Object obj4 = linkedHashMap.get(combineId);

                    if (obj4 == null) {

                        obj4 = new ArrayList();

                        linkedHashMap.put(combineId, obj4);

                    }

                    ((List) obj4).add(it4);

                }

                Collection groups = linkedHashMap.values();

                Collection carouselGroups = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));

                for (Object next3 : groups) {

                    // Each group becomes one CarouselTile whose tiles are sorted by
                    // SimpleTileRankComparator, whose rank is taken from the first sorted tile and
                    // whose section id comes from the first tile in pre-sort order; a group is
                    // never empty, so get(0) always finds an element.
                    List sortedGroup = kotlin.collections.CollectionsKt.sortedWith((List) next3, new SimpleTileRankComparator<>());

                    Integer groupRank = ((DashboardSimpleTile) sortedGroup.get(0)).getRank();

                    carouselGroups.add(new CarouselTile(((DashboardSimpleTile) ((List) next3).get(0)).getSectionId(), groupRank, sortedGroup));

                }

                // Carousels are then ranked together with the regular tiles by
                // BaseTileRankComparator, using their group rank.
                Collection scList3 = kotlin.collections.CollectionsKt.plus(regularTiles, carouselGroups);

                Iterable<DashboardBaseTile> sortedTiles = kotlin.collections.CollectionsKt.sortedWith(scList3, new BaseTileRankComparator<>());

                String str3 = "carousel_switch_interval";

                // The interval is read from config text once per non-top section, and only a
                // positive number is kept: "4000" gives 4000, while "0", "-1" or non-numeric text
                // give null.
                Number n = kotlin.text.StringsKt.toLongOrNull(viewModel.configValueProvider.getText(str3));

                Long carouselSwitchInterval = null;

                if (n != null && n.longValue() > 0) {

                    carouselSwitchInterval = n.longValue();

                }

                // Hidden menu rows waiting to be folded into a single show-more row.
                ArrayList<SingleRow> menuTiles = new ArrayList<>();

                // Pending half-width tile waiting for a partner to share a two-column row.
                DashboardTertiaryTile tertiaryTile = null;

                // Tile from the previous iteration, hidden or not, used to tell whether a menu
                // tile follows another menu tile.
                DashboardBaseTile previousTiles = null;

                for (DashboardBaseTile baseTile : sortedTiles) {

                    boolean shouldFlush = !menuTiles.isEmpty();

                    boolean isMenuTile = baseTile instanceof DashboardMenuTile;

                    // Collected hidden menu tiles are shown as one "show more" row before the next visible or non-menu tile
                    shouldFlush = shouldFlush && ((isMenuTile && !kotlin.jvm.internal.Intrinsics.areEqual(((DashboardMenuTile) baseTile).getHidden(), Boolean.TRUE)) || !isMenuTile);

                    if (shouldFlush) {

                        // The show-more row id is built from the pending rows through
                        // TileIdSelector, joined with ";" and with no length limit.
                        String menuTilesIds = kotlin.collections.CollectionsKt.joinToString(menuTiles, ";", "", "", -1, "...", TileIdSelector.INSTANCE);

                        dashboardItems.add(new SingleRow(new ShowMoreTile(menuTilesIds, "", menuTiles)));

                    }

                    // A fresh list is started instead of clearing the old one because the
                    // ShowMoreTile just created still references the old list.
                    if (shouldFlush) {

                        menuTiles = new ArrayList<>();

                    }

                    boolean z2 = baseTile instanceof DashboardSimpleTile;

                    // A full-width simple tile, or any tile that is not simple, emits a pending
                    // half-width tile as a two-column row with an empty right side, so that tile
                    // keeps its place in rank order.
                    if ((z2 && kotlin.jvm.internal.Intrinsics.areEqual(((DashboardSimpleTile) baseTile).getSize(), "w100h100")) || !z2) {

                        if (tertiaryTile != null) {

                            dashboardItems.add(new TwoColumnRow(tertiaryTile, null));

                            tertiaryTile = null;

                        }

                    }

                    if (isMenuTile) {

                        boolean previousTiles2 = previousTiles instanceof DashboardMenuTile;

                        DashboardMenuTile menuTile = (DashboardMenuTile) baseTile;

                        Integer badgeCount;

                        String menuTitle;

                        String menuIcon;

                        String badge;

                        // Badge text is the number only when it is non-null and non-zero: 3 gives
                        // "3", while 0 or null give an empty string.
                        if ((menuTile == null || (badgeCount = menuTile.getBadge()) == null || badgeCount.intValue() != 0) && (menuTile == null ? null : menuTile.getBadge()) != null) {

                            badge = String.valueOf(menuTile.getBadge());

                        } else {

                            badge = "";

                        }

                        // A missing title becomes empty text and a missing icon becomes
                        // ic_placeholder; the last argument is true only when the previous tile
                        // was not a menu tile.
                        MenuTile el1 = new MenuTile(

                                menuTile == null ? null : menuTile.getId(),

                                menuTile == null || (menuTitle = menuTile.getTitle()) == null ? "" : menuTitle,

                                menuTile == null ? null : menuTile.getLink(),

                                menuTile == null || (menuIcon = menuTile.getIcon()) == null ? "ic_placeholder" : menuIcon,

                                badge,

                                !previousTiles2);

                        SingleRow row = new SingleRow(el1);

                        Boolean hidden = menuTile.getHidden();

                        Boolean bool = Boolean.TRUE;

                        // Hidden menu tiles are held back until the flush check of a later
                        // iteration or the check after the loop turns them into a show-more row.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(hidden, bool)) {

                            dashboardItems.add(row);

                        } else {

                            menuTiles.add(row);

                        }

                    } else if (baseTile instanceof DashboardImageTile) {

                        String imageTitle;

                        String imageSubtitle;

                        // Missing title and subtitle become empty text; id, link and background
                        // are passed through and may be null.
                        ImageTile el0 = new ImageTile(

                                ((DashboardImageTile) baseTile) == null ? null : ((DashboardImageTile) baseTile).getId(),

                                ((DashboardImageTile) baseTile) == null || (imageTitle = ((DashboardImageTile) baseTile).getTitle()) == null ? "" : imageTitle,

                                ((DashboardImageTile) baseTile) == null ? null : ((DashboardImageTile) baseTile).getLink(),

                                ((DashboardImageTile) baseTile) == null || (imageSubtitle = ((DashboardImageTile) baseTile).getSubtitle()) == null ? "" : imageSubtitle,

                                ((DashboardImageTile) baseTile) == null ? null : ((DashboardImageTile) baseTile).getBackground());

                        dashboardItems.add(new SingleRow(el0));

                    } else if (z2) {

                        DashboardSimpleTile simpleTiles2 = (DashboardSimpleTile) baseTile;

                        // Half-width tiles are paired into two-column rows
                        if (kotlin.jvm.internal.Intrinsics.areEqual(simpleTiles2.getSize(), "w50h50")) {

                            // For half-width tiles A, B and C in order, A becomes pending, B pairs
                            // with it into one row and clears the pending slot, and C becomes
                            // pending and is emitted alone after the loop.
                            DashboardTertiaryTile fromSimpleTile = DashboardTertiaryTile.fromSimpleTile(simpleTiles2);

                            if (tertiaryTile != null) {

                                dashboardItems.add(new TwoColumnRow(tertiaryTile, fromSimpleTile));

                                fromSimpleTile = null;

                            }

                            tertiaryTile = fromSimpleTile;

                        } else {

                            // Sizes other than w50h50 and w100h100 add no row here, and
                            // tertiaryTile is set to null either way.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(simpleTiles2.getSize(), "w100h100")) {

                                dashboardItems.add(new SingleRow(SimpleTile.fromSimpleTile(simpleTiles2)));

                            }

                            tertiaryTile = null;

                        }

                    } else if (baseTile instanceof CarouselTile) {

                        // Every member becomes a SimpleTile; the row id joins them through
                        // ItemIdMapper with ";", and the row carries the shared switch interval,
                        // which may be null.
                        Iterable<DashboardSimpleTile> groupTiles = ((CarouselTile) baseTile).getTiles();

                        ArrayList<SimpleTile> carouselTiles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupTiles, 10));

                        for (DashboardSimpleTile it5 : groupTiles) {

                            carouselTiles.add(SimpleTile.fromSimpleTile(it5));

                        }

                        dashboardItems.add(new CarouselRow(kotlin.collections.CollectionsKt.joinToString(carouselTiles, ";", "", "", -1, "...", ItemIdMapper.INSTANCE), carouselTiles, carouselSwitchInterval));

                    }

                    previousTiles = baseTile;

                }

                // Hidden menu tiles still pending at the end form a final show-more row, placed
                // before a leftover half-width tile.
                if (!menuTiles.isEmpty()) {

                    String menuTilesIds2 = kotlin.collections.CollectionsKt.joinToString(menuTiles, ";", "", "", -1, "...", TileIdSelector.INSTANCE);

                    dashboardItems.add(new SingleRow(new ShowMoreTile(menuTilesIds2, "", menuTiles)));

                }

                if (tertiaryTile != null) {

                    dashboardItems.add(new TwoColumnRow(tertiaryTile, null));

                }

                dashboardAssociation.addAll(dashboardItems);

            } else {

                // Top section: primary tiles, one secondary tile and up to two simple tiles
                List<DashboardBaseTile> arrayList2 = (List) tileAssociation.get(str2);

                ArrayList<DashboardPrimaryTile> primaryTiles2 = new ArrayList<>();

                ArrayList<DashboardSimpleTile> simpleTiles3 = new ArrayList<>();

                if (arrayList2 == null) {

                    arrayList2 = kotlin.collections.CollectionsKt.emptyList();

                }

                // Tiles are ordered by DashboardTileRankComparator; menu and image tiles in this
                // section are ignored, a later secondary tile replaces an earlier one, and only
                // the first two simple tiles in that order are kept.
                List sortedSectionTiles = kotlin.collections.CollectionsKt.sortedWith(arrayList2, new DashboardTileRankComparator());

                DashboardBaseTile secondaryTile = null;

                for (DashboardBaseTile baseTile : (Iterable<DashboardBaseTile>) sortedSectionTiles) {

                    if (baseTile instanceof DashboardPrimaryTile) {

                        primaryTiles2.add((DashboardPrimaryTile) baseTile);

                    }

                    if (baseTile instanceof DashboardSecondaryTile) {

                        secondaryTile = baseTile;

                    }

                    if ((baseTile instanceof DashboardSimpleTile) && simpleTiles3.size() < 2) {

                        simpleTiles3.add((DashboardSimpleTile) baseTile);

                    }

                }

                ArrayList<PrimaryTile> dashboardItems2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(primaryTiles2, 10));

                for (DashboardPrimaryTile dashboardPrimaryTile2 : primaryTiles2) {

                    String expirationDescription;

                    // Expiration text is used only when there is no remaining description;
                    // otherwise, or when it is missing, it is empty.
                    if (dashboardPrimaryTile2.getRemainingDescription() != null

                            || (expirationDescription = dashboardPrimaryTile2.getExpirationDescription()) == null) {

                        expirationDescription = "";

                    }

                    // A present limitation description sets isVoicePlan, and the final constructor
                    // argument is its negation.
                    boolean isVoicePlan = dashboardPrimaryTile2.getLimitationDescription() != null;

                    String id2 = dashboardPrimaryTile2.getId();

                    String title = dashboardPrimaryTile2.getTitle();

                    if (title == null) {

                        title = "";

                    }

                    String link = dashboardPrimaryTile2.getLink();

                    String icon = dashboardPrimaryTile2.getIcon();

                    String usageValue = dashboardPrimaryTile2.getUsageValue();

                    if (usageValue == null) {

                        usageValue = "";

                    }

                    String usageUnit = dashboardPrimaryTile2.getUsageUnit();

                    if (usageUnit == null) {

                        usageUnit = "";

                    }

                    Float usageProportion = dashboardPrimaryTile2.getUsageProportion();

                    // A missing usage proportion defaults to 1.0f.
                    float f = usageProportion != null ? usageProportion.floatValue() : 1.0f;

                    String usageDescription = dashboardPrimaryTile2.getUsageDescription();

                    if (usageDescription == null) {

                        usageDescription = "";

                    }

                    String rawUsageValue = dashboardPrimaryTile2.getUsageValue();

                    boolean hasAmount;

                    // hasAmount is true when either the usage value or the unit is non-empty:
                    // value null with unit "GB" gives true, while both null or empty give false.
                    if (rawUsageValue == null || rawUsageValue.length() == 0) {

                        String rawUsageUnit = dashboardPrimaryTile2.getUsageUnit();

                        hasAmount = rawUsageUnit != null && rawUsageUnit.length() != 0;

                    } else {

                        hasAmount = true;

                    }

                    String remainingDescription = dashboardPrimaryTile2.getRemainingDescription();

                    if (remainingDescription == null) {

                        remainingDescription = "";

                    }

                    String limitationDescription = dashboardPrimaryTile2.getLimitationDescription();

                    if (limitationDescription == null) {

                        limitationDescription = "";

                    }

                    String str5 = dashboardPrimaryTile2.getRollOverValue();

                    if (str5 == null) {

                        str5 = "";

                    }

                    // Roll-over text is the value, a space and the unit, so "2" and "GB" give "2
                    // GB"; when both are missing it is a single space.
                    StringBuilder sb = new StringBuilder();

                    sb.append(str5);

                    String str6 = " ";

                    sb.append(str6);

                    String str7 = dashboardPrimaryTile2.getRollOverUnit();

                    if (str7 == null) {

                        str7 = "";

                    }

                    sb.append(str7);

                    String sb2 = sb.toString();

                    String rollOverDescription = dashboardPrimaryTile2.getRollOverDescription();

                    if (rollOverDescription == null) {

                        rollOverDescription = "";

                    }

                    dashboardItems2.add(new PrimaryTile(id2, title, link, icon, usageValue, usageUnit, f, usageDescription, hasAmount, remainingDescription, expirationDescription, limitationDescription, isVoicePlan, sb2, rollOverDescription, !isVoicePlan));

                }

                DashboardSecondaryTile secondaryTile9 = (DashboardSecondaryTile) secondaryTile;

                SecondaryTile secondaryTile3;

                if (secondaryTile9 != null) {

                    String str18 = "";

                    String badge;

                    // Same badge rule as for menu tiles: only a non-null, non-zero count becomes
                    // text.
                    if ((secondaryTile9.getBadge() == null || secondaryTile9.getBadge().intValue() != 0) && secondaryTile9.getBadge() != null) {

                        badge = String.valueOf(secondaryTile9.getBadge());

                    } else {

                        badge = str18;

                    }

                    String secondaryTitle = secondaryTile9.getTitle();

                    String secondaryIcon = secondaryTile9.getIcon();

                    String subtitle = secondaryTile9.getSubtitle();

                    String amountValue = secondaryTile9.getAmountValue();

                    String amountUnit = secondaryTile9.getAmountUnit();

                    // Title, subtitle, amount value and amount unit default to empty text, and the
                    // icon to ic_placeholder; id, link and both descriptions are passed through.
                    secondaryTile3 = new SecondaryTile(

                            secondaryTile9.getId(),

                            secondaryTitle == null ? str18 : secondaryTitle,

                            secondaryTile9.getLink(),

                            secondaryIcon == null ? "ic_placeholder" : secondaryIcon,

                            subtitle == null ? str18 : subtitle,

                            secondaryTile9.getDescription(),

                            secondaryTile9.getDescriptionExt(),

                            amountValue == null ? str18 : amountValue,

                            amountUnit == null ? str18 : amountUnit,

                            badge);

                } else {

                    secondaryTile3 = null;

                }

                ArrayList<DashboardTertiaryTile> arrayList5 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(simpleTiles3, 10));

                for (DashboardSimpleTile dashboardSimpleTile : simpleTiles3) {

                    arrayList5.add(DashboardTertiaryTile.fromSimpleTile(dashboardSimpleTile));

                }

                ArrayList arrayList6 = new ArrayList();

                // No PrimaryRow is added when the section has no primary tiles; its id joins the
                // tiles through TileIdMapper with ";".
                if (!dashboardItems2.isEmpty()) {

                    arrayList6.add(new PrimaryRow(kotlin.collections.CollectionsKt.joinToString(dashboardItems2, ";", "", "", -1, "...", TileIdMapper.INSTANCE), dashboardItems2));

                }

                // With a secondary tile, the kept simple tiles travel inside the SecondaryRow;
                // without one they form a single two-column row, with an empty right side when
                // there is only one and no row when there are none.
                if (secondaryTile3 != null) {

                    arrayList6.add(new SecondaryRow(secondaryTile3, arrayList5));

                } else if (arrayList5.size() == 1) {

                    arrayList6.add(new TwoColumnRow(arrayList5.get(0), null));

                } else if (arrayList5.size() >= 2) {

                    arrayList6.add(new TwoColumnRow(arrayList5.get(0), arrayList5.get(1)));

                }

                dashboardAssociation.addAll(arrayList6);

            }

        }

        return dashboardAssociation;

    }

    /**
     * Handles the stream result for this instance's kind by pushing the matching state onto
     * uiStateSubject.
     */
    @Override
    public void accept(Object obj) {

        switch (this.kind) {

            case 0: {

                DashboardViewModel viewModel = this.viewModel;

                // The argument is cast to a response, so kind 0 works only where the stream emits
                // DashboardResponseV2.
                DashboardResponseV2 dashboardResponse = (DashboardResponseV2) obj;

                io.reactivex.rxjava3.subjects.BehaviorSubject<DashboardViewModel.UiState> behaviorSubject = viewModel.uiStateSubject;

                behaviorSubject.onNext(new DashboardViewModel.UiState.Loaded(dashboardResponse));

                return;

            }

            default: {

                DashboardViewModel viewModel = this.viewModel;

                Throwable th = (Throwable) obj;

                // The error is logged at debug level and replaced by the Empty state, for which
                // apply adds the error row.
                timber.log.Timber.d(th);

                viewModel.uiStateSubject.onNext(DashboardViewModel.UiState.Empty.INSTANCE);

                return;

            }

        }

    }

}
