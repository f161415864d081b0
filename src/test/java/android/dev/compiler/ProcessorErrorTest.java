/*
 * Compiles small sources in memory with javac and one or both processors, then checks the
 * diagnostics: each bad route or field must yield its error message, and an app without the
 * support library must still compile. compile prefixes every source with a package line and a
 * wildcard import of the annotations, so each test writes only the class.
 */
package android.dev.compiler;

import com.google.testing.compile.Compilation;
import com.google.testing.compile.JavaFileObjects;

import android.app.Activity;
import android.dev.annotation.Link;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

import javax.annotation.processing.Processor;

import static com.google.testing.compile.CompilationSubject.assertThat;
import static com.google.testing.compile.Compiler.javac;

/**
 * Sources compiled by javac inside the test: those that the processors refuse, and an app that
 * lacks a library they know.
 */
public class ProcessorErrorTest {

    private static Compilation compile(Processor processor, String source, String... options) {
        // The greedy regex keeps the name after the last "class ", for example "A" from "public
        // class A extends ...", so the file is test.A, as javac requires for a public class.
        String name = source.replaceAll("(?s).*class (\\w+).*", "$1");
        return javac().withProcessors(processor).withOptions((Object[]) options)
                .compile(JavaFileObjects.forSourceString("test." + name,
                        "package test;\nimport android.dev.annotation.*;\n" + source));
    }

    private static Compilation route(String source) {
        // Every route test supplies the host option that missingHost leaves out.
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
        // One case per check: a path without a leading slash, a Fragment lacking @Forward, a
        // @Forward target that is not an Activity, and an @Link class that is neither an Activity
        // nor a Fragment; each message is matched by substring.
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
        // The error names both the field and the fully qualified class, test.A.
        assertThat(compile(new LinkQueryProcessor(),
                "public class A extends android.app.Activity { @LinkQuery(\"k\") private int mKey; }"))
                .hadErrorContaining("please check field [mKey] in class [test.A]");
    }

    @Test
    public void withoutSupportLibrary() throws Exception {
        // Only android-all and this project's classes: no support library on the class path.
        Compilation compilation = javac()
                .withProcessors(new RouterProcessor(), new LinkQueryProcessor())
                .withOptions("-Ahost=test")
                .withClasspath(Arrays.asList(
                        new File(Activity.class.getProtectionDomain().getCodeSource().getLocation().toURI()),
                        new File(Link.class.getProtectionDomain().getCodeSource().getLocation().toURI())))
                .compile(JavaFileObjects.forSourceString("test.A", "package test;\n"
                        + "@android.dev.annotation.Link(\"/a\") public class A extends android.app.Activity {"
                        + " @android.dev.annotation.LinkQuery(\"k\") int mKey; }"));
        // Success means neither processor fails when the support library's classes cannot be found
        // on the class path.
        assertThat(compilation).succeeded();
    }
}
