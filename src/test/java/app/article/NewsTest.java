/*
 * Runs ArticleApi's tasks synchronously through call() against a local back end started before
 * each test. The locale and time zone are pinned to France and Paris so the shown dates match the
 * expected text, and tearDown puts back the previous defaults and closes the stores. The first
 * test also reads the saved articles back through ArticleMapper, and the last one mounts the
 * detail screen in a bare activity.
 */
package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.content.ArticleMapper;
import app.launcher.ArticleApi;
import app.launcher.ListTasks;
import backend.BackendServer;
import io.realm.Realm;
import news.Article;
import news.ArticleListResponse;
import user.User;

/**
 * The news: pages of articles from the back end's stand-in through ArticleApi (saved for the list
 * to show offline), the city filter, and the article detail screen opened with the arguments its
 * callers hand it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private BackendServer server;
    private Locale locale;
    private TimeZone zone;

    @Before
    public void setUp() throws IOException {
        // The defaults are global to the JVM, so they are saved here and put back in tearDown to
        // keep them from reaching other tests.
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        Locale.setDefault(Locale.FRANCE);
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        // City data has to be fetched before any article task runs, so that article tags can be
        // resolved into city names.
        server = Backend.start();
        // the cities the article tags name
        ListTasks.updateSelection().call();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Clearing the property keeps a value set during one test from carrying into the next.
        System.clearProperty("backend.data");
        Stores.closeAll();
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    private static List<String> titles(List<Article> articles) {
        return articles.stream().map(Article::getTitle).collect(Collectors.toList());
    }

    @Test
    public void theNewsListShowsTheBackEndsArticlesNewestFirstAndKeepsThem() throws IOException {
        // A null anchor asks for the first page.
        ArticleListResponse page = ArticleApi.articlesTask(null).call();

        List<String> expected = List.of("Le tramway circule jusqu'à l'aéroport", "Marché de Noël sur la place centrale",
                "Travaux de voirie avenue de la Gare", "Nouvelle médiathèque ouverte le dimanche", "Collecte des sapins après les fêtes");
        assertEquals(expected, titles(page.getArticles()));
        // Five articles are fewer than a full page, so no further page is announced.
        assertFalse(page.isHasMore());
        Article first = page.getArticles().get(0);
        assertEquals(List.of("Nice", "Saint-Laurent-du-Var"), first.getCities().stream().map(User::getName).collect(Collectors.toList()));
        // what the list shows first, before it asks the back end again
        assertEquals(expected, titles(ArticleMapper.getInstance().getAllOffers()));
    }

    @Test
    public void aFullPageAsksForTheNextOneFromTheLastArticlesDate() throws IOException {
        // twelve articles: one page of ten, then two
        server.stop();
        // Replaces the content of articles.json with twelve copies of its first article, numbered
        // 1 to 12. Each copy is 1000 older than the one before it: Article 1 is 1797099000 and
        // Article 12 is 1797088000, so the newest-first order follows the numbers.
        server = Backend.serve("articles.json", content -> {
            JsonArray articles = new JsonArray();
            for (int i = 1; i <= 12; i++) {
                JsonObject article = content.getAsJsonArray("articles").get(0).getAsJsonObject().deepCopy();
                article.addProperty("id", i);
                article.addProperty("title", "Article " + i);
                article.addProperty("pub_date", 1797100000L - i * 1000L);
                articles.add(article);
            }
            content.add("articles", articles);
        });

        ArticleListResponse first = ArticleApi.articlesTask(null).call();
        assertEquals(ArticleApi.PAGE_SIZE, first.getArticles().size());
        // Ten of twelve articles fit on a page, so more remain.
        assertTrue(first.isHasMore());

        // The anchor is Article 10's date, 1797090000, and the next page holds only older
        // articles: 11 and 12.
        Long anchor = first.getArticles().get(first.getArticles().size() - 1).getPubDate();
        ArticleListResponse next = ArticleApi.articlesTask(anchor).call();
        assertEquals(List.of("Article 11", "Article 12"), titles(next.getArticles()));
        assertFalse(next.isHasMore());
    }

    @Test
    public void theCityFilterKeepsTheArticlesOfTheChosenCities() throws IOException {
        User cagnes = new User(2, "Cagnes-sur-Mer", 2, false);
        User vence = new User(4, "Vence", 2, false);

        // With Cagnes alone, two of the five articles are kept. Adding Vence also brings in the
        // roadworks article, so the filter keeps any article tagged with at least one chosen city
        // and still lists the newest first.
        ArticleListResponse page = ArticleApi.filteredArticlesTask(null, List.of(cagnes), RuntimeEnvironment.getApplication()).call();
        assertEquals(List.of("Marché de Noël sur la place centrale", "Collecte des sapins après les fêtes"), titles(page.getArticles()));

        page = ArticleApi.filteredArticlesTask(null, List.of(cagnes, vence), RuntimeEnvironment.getApplication()).call();
        assertEquals(List.of("Marché de Noël sur la place centrale", "Travaux de voirie avenue de la Gare",
                "Collecte des sapins après les fêtes"), titles(page.getArticles()));
    }

    @Test
    public void openingAnArticleShowsItsDetail() {
        // the screen loads on this thread, whose Realm tearDown closes
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Bundle args = new Bundle();
        args.putInt(ArticleArgs.ARG_ID, 1);
        args.putString(ArticleArgs.ARG_TITLE, "Le tramway circule jusqu'à l'aéroport");
        ArticleArgs screen = new ArticleArgs();
        screen.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        // Runs the work posted to the main thread so that the views are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Le tramway circule jusqu'à l'aéroport", ((TextView) activity.findViewById(R.id.articleTitle)).getText().toString());
        // The date is written in French with the month capitalised, as the pinned locale and time
        // zone produce it.
        assertEquals("12 Décembre 2026", ((TextView) activity.findViewById(R.id.articleDate)).getText().toString());
        assertEquals("Nice, Saint-Laurent-du-Var", ((TextView) activity.findViewById(R.id.articleCities)).getText().toString());
        // The body is loaded into a WebView, so the test reads the last data loaded through its
        // shadow.
        String body = shadowOf((WebView) activity.findViewById(R.id.articleBody)).getLastLoadData().data;
        assertTrue(body, body.contains("Depuis lundi, la ligne 2 relie le port à l'aéroport en 26 minutes"));
    }
}
