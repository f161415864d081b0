package android.dev.compiler;

import com.google.testing.compile.Compilation;
import com.google.testing.compile.JavaFileObjects;

import org.junit.Test;

import javax.annotation.processing.Processor;

import static com.google.testing.compile.CompilationSubject.assertThat;
import static com.google.testing.compile.Compiler.javac;

/**
 * Sources that the processors refuse, compiled by javac inside the test.
 */
public class ProcessorErrorTest {

    private static Compilation compile(Processor processor, String source, String... options) {
        String name = source.replaceAll("(?s).*class (\\w+).*", "$1");
        return javac().withProcessors(processor).withOptions((Object[]) options)
                .compile(JavaFileObjects.forSourceString("test." + name,
                        "package test;\nimport android.dev.annotation.*;\n" + source));
    }

    private static Compilation route(String source) {
        return compile(new RouterProcessor(), source, "-Ahost=test");
    }

    @Test
    public void missingHost() {
        // The error alone, with no uncaught exception from the processor.
        assertThat(compile(new RouterProcessor(),
                "@Link(\"/a\") public class A extends android.app.Activity {}"))
                .hadErrorContaining("These no mHost name");
    }

    @Test
    public void badRoutes() {
        assertThat(route("@Link(\"a\") public class A extends android.app.Activity {}"))
                .hadErrorContaining("must start with '/' ->[a]");
        assertThat(route("@Link(\"/f\") public class F extends android.app.Fragment {}"))
                .hadErrorContaining("must annotated @Forward");
        assertThat(route("@Link(\"/f\") @Forward(String.class) public class F extends android.app.Fragment {}"))
                .hadErrorContaining("must be a subclass of Activity");
        assertThat(route("@Link(\"/o\") public class O {}"))
                .hadErrorContaining("only used for class activity or fragment,but you used for:test.O");
    }

    @Test
    public void privateQueryField() {
        assertThat(compile(new LinkQueryProcessor(),
                "public class A extends android.app.Activity { @LinkQuery(\"k\") private int mKey; }"))
                .hadErrorContaining("please check field [mKey] in class [test.A]");
    }
}
