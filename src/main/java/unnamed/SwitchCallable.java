/*
 * Bundles several unrelated zero-argument tasks into one Producer: kind selects the task in
 * produce, and payload is its single input. Each kind casts payload to its own type, so a
 * mismatched pair fails with ClassCastException. Tasks run only for their effect return yg0.a.
 * OnBackRegistry uses kind 7 to supply its dispatcher.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import org.priroto.commons.views.LineColorPicker;
import org.priroto.math.databases.CalculatorDatabase_Impl;

public final class SwitchCallable implements Producer {
    public final byte kind;
    public final Object payload;

    public SwitchCallable(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object produce() {
        byte kind = this.kind;
        boolean done = true;
        yg0 unit = yg0.a;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Opens a fixed web address through CollectionUtils2.openUrl, with the activity as
                // the payload.
                CollectionUtils2.openUrl((BaseActivity) payload, "https://play.google.com/store/apps/dev?id=0000000000000000000");
                return unit;

            case 1:
                CalculatorDatabase_Impl db = (CalculatorDatabase_Impl) payload;
                return new DatabaseCallback(db);

            case 2:
                SqliteFactory factory = (SqliteFactory) payload;
                String memoryDbPath = ":memory:";
                // ":memory:" asks SQLite for an in-memory database rather than a file.
                return factory.create(memoryDbPath);

            case 3:
                ContentActivity activity = (ContentActivity) payload;
                View view = activity.findViewById(android.R.id.content);
                return view;

            case 4:
                OpenConfig config = (OpenConfig) payload;

                Context context = config.context;
                String dbName = config.name;
                SchemaHolder schema = new SchemaHolder((byte) 19);
                schema.errorHandler = null;
                SQLiteOpenHelper helper = new DatabaseOpenHelper(context, dbName, schema, config.callback);
                // Write-ahead logging follows the config flag; the SchemaHolder built with kind 19
                // has its errorHandler cleared first.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return helper;

            case 5:
                ViewStateHolder holder = (ViewStateHolder) payload;
                MainActivityAction viewState = holder.state;

                // Returns false only while the state is ready and not yet done; otherwise it
                // returns true.
                boolean ready = viewState.isReady() && !viewState.isDone();
                Boolean result = ready ? false : done;
                return result;

            case 6:
                LineColorPicker picker = (LineColorPicker) payload;
                // The width is captured only while picker.b is still 0, and the division runs only
                // when picker.a is nonzero, which avoids dividing by zero.
                if (picker.b == 0) {
                    picker.b = picker.getWidth();
                    if (picker.a != 0) {
                        picker.c = picker.getWidth() / picker.a;
                    }
                }

                // picker.f makes this block run once, even if the task is produced again.
                if (!picker.f) {
                    picker.f = true;
                    picker.a();
                    picker.c(picker.e, false);
                }

                return unit;

            case 7:
                OnBackRegistry registry = (OnBackRegistry) payload;
                return new OnBackDispatcher(registry);

            case 8:
                SourceHolder src = (SourceHolder) payload;
                Object value = src.factory.create(src.argument);
                return value;

            case 9:
                ValueSource source = (ValueSource) payload;
                Object resolved = ValueSources.resolve(source);
                return resolved;

            // Every kind other than 0 through 9 lands here and adds an OwnerObserver to the
            // payload's lifecycle.
            default:
                LifecycleHolder owner = (LifecycleHolder) payload;
                uu lifecycle = owner.f();
                lifecycle.a(new OwnerObserver(owner, (byte) 0));
                return unit;
        }
    }
}
