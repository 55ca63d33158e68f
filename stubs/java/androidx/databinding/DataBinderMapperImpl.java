package androidx.databinding;

/**
 * Stand-in for the root mapper that the data-binding compiler generates in the app module (the app has none):
 * the app module's mapper, {@code com.pelvivio.link.DataBinderMapperImpl}, with every mapper it names in
 * {@code collectDependencies}. That mapper only compiles once all the modules it names do, so the module mappers
 * it names are also added by name, each skipped while its module is out of the build (a mapper reached twice
 * counts once). While a module's mapper is out of the build (it names mappers of modules not built yet), a layout
 * no mapper knows is bound by the generated names: layout {@code foo_bar} by {@code <module>.databinding.FooBarBindingImpl}.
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(bindingComponent, view, layoutId);
        if (binding != null || !(view.getTag() instanceof String)) {
            return binding;
        }
        StringBuilder name = new StringBuilder();
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String module : MODULES) {
            try {
                Class<?> impl = Class.forName(module + ".databinding." + name + "BindingImpl");
                return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, android.view.View.class)
                        .newInstance(bindingComponent, view);
            } catch (ClassNotFoundException e) {
                // not this module's
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot bind " + name, e);
            }
        }
        return null;
    }
}
