package com.zalrodor.multiplatform.network.http

import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Унифицированный POST-запрос, универсальный для различных типов тела запроса.
 *
 * Функция позволяет отправлять данные в POST-запросе с поддержкой различных типов данных
 * и автоматически обрабатывает тип контента и сериализацию тела запроса.
 *
 * @param T Тип ожидаемого ответа от сервера.
 * @param url Строка с URL-адресом, на который отправляется POST-запрос.
 * @param body Тело запроса, которое будет отправлено. Может быть:
 *             - `null`: явный запрос без тела
 *             - `OutgoingContent`: уже готовое тело запроса в Ktor
 *             - Любой другой тип: автоматически сериализуется в JSON
 *
 * @return Возвращает результат типа [T], полученный от сервера.
 *
 * @throws Exception Если запрос не удался или ответ не может быть преобразован в [T].
 */
@OptIn(InternalAPI::class)
suspend inline fun <reified T> reWASDHttpService.post(url: String, body: Any?) = coroutineScope {

    // The request runs in a child coroutine that is awaited at once, so the caller still suspends
    // until the response or failure arrives.
    async {

        // Failures from sending the request or from decoding the response into T both reach
        // throwFriendlyExceptions.
        try {

            // The JSON Content-Type header is set for every branch below, including the empty body
            // and a ready OutgoingContent.
            httpClient.request {

                // Устанавливаем URL для запроса.
                url(urlString = url)

                // Устанавливаем тип контента как JSON
                contentType(ContentType.Application.Json)

                // Устанавливаем тело запроса в зависимости от переданного параметра `body`.
                when (body) {
                    // A null body becomes NullBody, so nothing is written, but the JSON
                    // Content-Type header is still sent.
                    null -> {
                        // Если тело запроса пустое (null), отправляем запрос без тела.
                        this.body = NullBody
                        bodyType = typeInfo<Any>()
                    }

                    is OutgoingContent -> {

                        // Если тело запроса - это объект, представляющий исходящий контент:
                        // например, уже сформированное тело запроса в формате Ktor.
                        this.body = body

                        // Так как тип тела запроса уже определен в OutgoingContent (например, JSON, form-data),
                        // то устанавливаем `null`, чтобы позволить Ktor определить его автоматически.
                        bodyType = null
                    }

                    else -> {
                        // Если тело запроса не является null и не является OutgoingContent,
                        // то считаем, что это объект, который нужно сериализовать (например, в JSON).
                        // Устанавливаем тип тела как Any, и Ktor автоматически сериализует его.
                        this.body = body
                        // The declared body type is Any rather than the runtime class of body.
                        bodyType = typeInfo<Any>()
                    }
                }



                // Указываем метод запроса как POST
                method = HttpMethod.Post

            }.call.body<T>() // Получаем ответ и преобразуем его в указанный тип T.

        } catch (e: Exception) {

            // Обработка ошибок и повторный выброс исключения с понятным сообщением.
            throwFriendlyExceptions(e)
        }

    }.await()

}
