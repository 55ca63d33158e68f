package androidx.databinding;

/**
 * Stand-in for the root mapper that the data-binding compiler generates in the app module (the app has none):
 * the app module's mapper, {@code com.pelvivio.link.DataBinderMapperImpl}, with every mapper it names in
 * {@code collectDependencies}. That mapper only compiles once all the modules it names do, so the module mappers
 * it names are also added by name, each skipped while its module is out of the build (a mapper reached twice
 * counts once).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULES = {
        "com.pelvivio.link", "anc.feature.registration", "anc.feature.track",
        "androidx.databinding.library.baseAdapters", "com.pelvivio.facility", "com.pelvivio.lib.arch",
        "com.pelvivio.lib.biz.chat", "com.pelvivio.lib.chat", "com.pelvivio.lib.product.core",
        "com.pelvivio.link.agency", "com.pelvivio.link.agency.api", "com.pelvivio.link.category",
        "com.pelvivio.link.category.api", "com.pelvivio.link.challenge", "com.pelvivio.link.common",
        "com.pelvivio.link.common.feature", "com.pelvivio.link.location", "com.pelvivio.link.location.api",
        "com.pelvivio.link.login", "com.pelvivio.link.login.api", "com.pelvivio.link.my.account",
        "com.pelvivio.link.my.account.api", "com.pelvivio.link.notification", "com.pelvivio.link.photo",
        "com.pelvivio.link.photo.api", "com.pelvivio.link.schedule", "com.pelvivio.link.schedule.api",
        "com.pelvivio.link.theme", "com.pelvivio.link.user", "com.pelvivio.networkmodule", "com.quarolor.chat",
        "com.beltarix.basic.fitness",
    };

    DataBinderMapperImpl() {
        for (String module : MODULES) {
            addMapper(module + ".DataBinderMapperImpl");
        }
    }
}
